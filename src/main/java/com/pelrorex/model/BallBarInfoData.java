/*
 * Serializable record of one bar's details and its owner fields, all held as strings and all null
 * until assigned, since only the default constructor exists.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * 描述: 单个吧主详细数据描述类
 */
public class BallBarInfoData implements Serializable {

    /**
     * Fixed serialization id; changing it stops earlier serialized bar details from deserializing.
     */
    private static final long serialVersionUID = 4308786102293694721L;

    public String approveStatus;

    public String barLogo;

    public String barName;

    public String barStatus;

    public String barType;

    public String createTime;

    public String followCount;

    public String id;

    /**
     * isCurrentUserFollowBar is text, so it is compared as a string rather than read as a boolean.
     */
    public String isCurrentUserFollowBar;

    public String isRecommend;

    public String nickname;

    public String postCount;

    public String recommendNum;

    public String replayCount;

    public String updateTime;

    public String userId;

    public String username;

    /**
     * Prints all seventeen fields in declaration order, each quoted.
     */
    @Override
    public String toString() {
        return "BallBarInfoData{" +
                "approveStatus='" + approveStatus + '\'' +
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
                ", recommendNum='" + recommendNum + '\'' +
                ", replayCount='" + replayCount + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", userId='" + userId + '\'' +
                ", username='" + username + '\'' +
                '}';
    }
}
