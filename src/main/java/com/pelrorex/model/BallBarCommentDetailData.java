/*
 * Serializable record of one posting, with its bar details and user fields. Every value is a
 * String, counts and yes/no flags included. Nothing here sets defaults, so any field may be null.
 * Counts such as likeCount or viewCount must be parsed by the reader.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * 描述: 评论详情数据描述类
 */
public class BallBarCommentDetailData implements Serializable {

    /**
     * Kept fixed so that data serialized earlier still reads back after compatible edits; a new
     * value makes that data fail to deserialize.
     */
    private static final long serialVersionUID = -4660303376701568267L;

    /**
     * Counts arrive as text, and Integer.parseInt throws on null or non-numeric values, so parse
     * them with a fallback.
     */
    public String barFollowCount;

    public String barId;

    public String barLogo;

    public String barName;

    public String barPostingsCount;

    public String barType;

    public String commentCount;

    public String context;

    public String createTime;

    public String headerImg;

    public String id;

    public String imageUrls;

    /**
     * Flags about the current user are text too, so they are compared as strings rather than read
     * as booleans.
     */
    public String isCurrentUserFollowUser;

    public String isCurrentUserLike;

    public String isDel;

    public String isRecommend;

    public String likeCount;

    public String nickname;

    public String recommendTime;

    public String shareCount;

    public String updateTime;

    public String userId;

    public String viewCount;

    public String levelId;
    public String expireValue;
    public String levelName;

    public String username;

    /**
     * Lists every field in declaration order, each in quotes; a null field prints as 'null', which
     * looks the same as the text null.
     */
    @Override
    public String toString() {
        return "BallBarCommentDetailData{" +
                "barFollowCount='" + barFollowCount + '\'' +
                ", barId='" + barId + '\'' +
                ", barLogo='" + barLogo + '\'' +
                ", barName='" + barName + '\'' +
                ", barPostingsCount='" + barPostingsCount + '\'' +
                ", barType='" + barType + '\'' +
                ", commentCount='" + commentCount + '\'' +
                ", context='" + context + '\'' +
                ", createTime='" + createTime + '\'' +
                ", headerImg='" + headerImg + '\'' +
                ", id='" + id + '\'' +
                ", imageUrls='" + imageUrls + '\'' +
                ", isCurrentUserFollowUser='" + isCurrentUserFollowUser + '\'' +
                ", isCurrentUserLike='" + isCurrentUserLike + '\'' +
                ", isDel='" + isDel + '\'' +
                ", isRecommend='" + isRecommend + '\'' +
                ", likeCount='" + likeCount + '\'' +
                ", nickname='" + nickname + '\'' +
                ", recommendTime='" + recommendTime + '\'' +
                ", shareCount='" + shareCount + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", userId='" + userId + '\'' +
                ", viewCount='" + viewCount + '\'' +
                ", levelId='" + levelId + '\'' +
                ", expireValue='" + expireValue + '\'' +
                ", levelName='" + levelName + '\'' +
                ", username='" + username + '\'' +
                '}';
    }
}
