/*
 * Serializable record of one bar in a list, with every detail held as a String and a boolean
 * isNoData set by the constructor.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * 描述: 足球吧列表数据描述类
 */
public class BallBarData implements Serializable {

    /**
     * Fixed serialization id; keep it unchanged so previously serialized bar records still
     * deserialize.
     */
    private static final long serialVersionUID = 3960683889769490005L;

    public String id;

    public String approveStatus;

    public String barLogo;

    public String barName;

    public String barStatus;

    public String barType;

    public String createTime;

    /**
     * Counts such as followCount, postCount and replayCount are strings, so readers parse them and
     * handle null.
     */
    public String followCount;

    public String isCurrentUserFollowBar;

    public String isRecommend;

    public String postCount;

    public String recommendNum;

    public String replayCount;

    public String updateTime;

    public String userId;

    public String viewCount;

    public boolean isNoData;

    /**
     * Only constructor, so callers choose isNoData when creating an instance.
     */
    public BallBarData(boolean isNoData) {
        this.isNoData = isNoData;
    }

    /**
     * Lists all sixteen string fields in declaration order, each quoted.
     */
    @Override
    public String toString() {
        return "BallBarData{" +
                "id='" + id + '\'' +
                ", approveStatus='" + approveStatus + '\'' +
                ", barLogo='" + barLogo + '\'' +
                ", barName='" + barName + '\'' +
                ", barStatus='" + barStatus + '\'' +
                ", barType='" + barType + '\'' +
                ", createTime='" + createTime + '\'' +
                ", followCount='" + followCount + '\'' +
                ", isCurrentUserFollowBar='" + isCurrentUserFollowBar + '\'' +
                ", isRecommend='" + isRecommend + '\'' +
                ", postCount='" + postCount + '\'' +
                ", recommendNum='" + recommendNum + '\'' +
                ", replayCount='" + replayCount + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", userId='" + userId + '\'' +
                ", viewCount='" + viewCount + '\'' +
                '}';
    }
}
