/*
 * Holds one post as twenty public String fields and two booleans, created only through an isNoData
 * constructor and printed by toString.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * Counts such as likeCount and viewCount are Strings, so "9" concatenated with 1 gives "91"; parse
 * before any arithmetic.
 */
public class PersonalHomePostData implements Serializable {
    private static final long serialVersionUID = -7682192196606141615L;

    public String barId;
    public String barLogo;
    public String barName;
    public String barStatus;
    public String commentCount;
    public String context;
    public String createTime;
    public String headerImg;
    public String id;
    /**
     * A single String, so any set of image addresses is packed into one value whose format this
     * class does not define.
     */
    public String imageUrls;
    public String isCurrentUserLike;
    public String isDel;
    public String isRecommend;
    public String likeCount;
    public String nickname;
    public String shareCount;
    public String userId;
    public String username;
    public String viewCount;
    public String likeType;
    public boolean isNoData;
    /**
     * A boolean kept apart from the String isCurrentUserLike; it starts false, and neither is
     * derived from the other.
     */
    public boolean isLike;

    /**
     * The only constructor sets isNoData; every other field must be assigned afterwards and
     * otherwise stays null or false.
     */
    public PersonalHomePostData(boolean isNoData) {
        this.isNoData = isNoData;
    }

    @Override
    public String toString() {
        // Follows declaration order except that likeType is printed after the two booleans.
        return "PersonalHomePostData{" +
                "barId='" + barId + '\'' +
                ", barLogo='" + barLogo + '\'' +
                ", barName='" + barName + '\'' +
                ", barStatus='" + barStatus + '\'' +
                ", commentCount='" + commentCount + '\'' +
                ", context='" + context + '\'' +
                ", createTime='" + createTime + '\'' +
                ", headerImg='" + headerImg + '\'' +
                ", id='" + id + '\'' +
                ", imageUrls='" + imageUrls + '\'' +
                ", isCurrentUserLike='" + isCurrentUserLike + '\'' +
                ", isDel='" + isDel + '\'' +
                ", isRecommend='" + isRecommend + '\'' +
                ", likeCount='" + likeCount + '\'' +
                ", nickname='" + nickname + '\'' +
                ", shareCount='" + shareCount + '\'' +
                ", userId='" + userId + '\'' +
                ", username='" + username + '\'' +
                ", viewCount='" + viewCount + '\'' +
                ", isNoData=" + isNoData +
                ", isLike=" + isLike +
                ", likeType='" + likeType + '\'' +
                '}';
    }
}
