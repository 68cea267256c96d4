/*
 * Carries eighteen public String fields about a live room and its host, with no behaviour beyond a
 * toString that lists every field.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * Every field is a String, including times and durations, so any arithmetic on them needs parsing
 * first; fields never assigned stay null.
 */
public class LivingHostData implements Serializable {
    /**
     * The fixed serialVersionUID lets serialized instances keep loading after compatible field
     * changes; altering it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -2321762850523919747L;

    public String id;
    public String userId;           //用户id
    public String livingNotice;     //直播间公告
    public String hostType;         //直播间类别
    public String tag;              //一句话
    public String roomId;           //聊天室
    public String securityKey;
    public String hostLiveId;       //直播间id
    public String liveTitle;        //直播标题
    public String liveImg;          //直播封面
    public String liveUrl;          //直播地址
    public String liveStatus;       //直播间状态
    public String lastStartTime;
    public String fromTime;
    public String toTime;
    public String typeName;         //直播间分类
    public String lengthOfTime;     //时长
    public String sstatus;          //用户状态

    @Override
    public String toString() {
        // Wraps each value in single quotes, so a null field prints as 'null' and looks the same
        // as the text null; fields appear in declaration order.
        return "LivingHostData{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", livingNotice='" + livingNotice + '\'' +
                ", hostType='" + hostType + '\'' +
                ", tag='" + tag + '\'' +
                ", roomId='" + roomId + '\'' +
                ", securityKey='" + securityKey + '\'' +
                ", hostLiveId='" + hostLiveId + '\'' +
                ", liveTitle='" + liveTitle + '\'' +
                ", liveImg='" + liveImg + '\'' +
                ", liveUrl='" + liveUrl + '\'' +
                ", liveStatus='" + liveStatus + '\'' +
                ", lastStartTime='" + lastStartTime + '\'' +
                ", fromTime='" + fromTime + '\'' +
                ", toTime='" + toTime + '\'' +
                ", typeName='" + typeName + '\'' +
                ", lengthOfTime='" + lengthOfTime + '\'' +
                ", sstatus='" + sstatus + '\'' +
                '}';
    }
}
