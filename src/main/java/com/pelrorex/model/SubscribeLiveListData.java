/*
 * Holds one subscribed live entry as fifteen string fields, with counts such as currentViews and
 * subscribeCount kept as text. No constructor is declared, so each field starts null. Compared
 * with SubscribeNoLiveListData, it adds id, liveTitle, hostTag, liveImg, fromTime, createTime,
 * currentViews, liveUrl and sstatus and lacks signature. Both classes share hostId, userId,
 * username, nickname, headerImg and subscribeCount.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class SubscribeLiveListData implements Serializable {
    private static final long serialVersionUID = 2449724950125110117L;

    /**
     * hostId : 主播编号
     * headerImg : 图片地址
     * liveTitle : 直播标题
     * hostTag : 主播标签
     * liveImg : 直播封面图片
     * fromTime : 开播时间段
     * createTime : 创建时间
     * currentViews : 当前有多少人在观看
     * subscribeCount : 主播订阅数
     * liveUrl : 直播url
     * sstatus : 状态:1是正常状态，0冻结
     */

    public String id;
    public String hostId;
    public String userId;
    public String username;
    public String nickname;
    public String headerImg;
    public String liveTitle;
    public String hostTag;
    public String liveImg;
    public String fromTime;
    public String createTime;
    /**
     * This count is text, so parse it before comparing. Comparing as strings puts "100" before
     * "99", and a null value makes Integer.parseInt throw.
     */
    public String currentViews;
    public String subscribeCount;
    public String liveUrl;
    public String sstatus;

    /**
     * Prints all fifteen fields single-quoted, in declaration order.
     */
    @Override
    public String toString() {
        return "SubscribeLiveListData{" +
                "id='" + id + '\'' +
                ", hostId='" + hostId + '\'' +
                ", userId='" + userId + '\'' +
                ", username='" + username + '\'' +
                ", nickname='" + nickname + '\'' +
                ", headerImg='" + headerImg + '\'' +
                ", liveTitle='" + liveTitle + '\'' +
                ", hostTag='" + hostTag + '\'' +
                ", liveImg='" + liveImg + '\'' +
                ", fromTime='" + fromTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", currentViews='" + currentViews + '\'' +
                ", subscribeCount='" + subscribeCount + '\'' +
                ", liveUrl='" + liveUrl + '\'' +
                ", sstatus='" + sstatus + '\'' +
                '}';
    }
}
