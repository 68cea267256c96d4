/*
 * Serializable record of a bar entry with approval fields, all held as strings. It declares no
 * constructor, so the default no-argument one applies and every field starts null.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * 描述: 入驻吧列表数据描述类
 */
public class BallBarEnterData implements Serializable {

    /**
     * Fixed serialization id that ties stored entries to this class shape; changing it makes older
     * entries unreadable.
     */
    private static final long serialVersionUID = -4158171506711938081L;

    /**
     * approveRemark and approveStatus are plain text, and no value range is checked here.
     */
    public String approveRemark;

    public String approveStatus;

    public String barLogo;

    public String barName;

    public String barStatus;

    public String barType;

    public String createTime;

    public String followCount;

    public String id;

    public String isCurrentUserFollowBar;

    public String isRecommend;

    public String nickname;

    public String postCount;

    public String recommendTime;

    public String replayCount;

    public String updateTime;

    public String userId;

    public String username;

    /**
     * Prints every field in declaration order, quoted, so a missing value shows as 'null'.
     */
    @Override
    public String toString() {
        return "BallBarEnterData{" +
                "approveRemark='" + approveRemark + '\'' +
                ", approveStatus='" + approveStatus + '\'' +
                ", barLogo='" + barLogo + '\'' +
                ", barName='" + barName + '\'' +
                ", barStatus='" + barStatus + '\'' +
                ", barType='" + barType + '\'' +
                ", createTime='" + createTime + '\'' +
                ", followCount='" + followCount + '\'' +
                ", id='" + id + '\'' +
                ", isCurrentUserFollowBar='" + isCurrentUserFollowBar + '\'' +
                ", isRecommend='" + isRecommend + '\'' +
                ", nickname='" + nickname + '\'' +
                ", postCount='" + postCount + '\'' +
                ", recommendTime='" + recommendTime + '\'' +
                ", replayCount='" + replayCount + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", userId='" + userId + '\'' +
                ", username='" + username + '\'' +
                '}';
    }
}
