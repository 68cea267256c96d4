/*
 * Serializable record of one posting in a follow list. It holds string fields for the posting, its
 * bar and its user, plus isNoData, isLike and likeType.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * 描述: 关注列表数据描述类
 */
public class BallBarFollowListData implements Serializable {

    /**
     * Fixed serialization id; a new value would make earlier serialized instances fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8371857992111353812L;

    /**
     * Counts like barFollowCount, commentCount and likeCount are text, so a reader must parse them
     * and handle null.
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

    public String isDel;

    public String isRecommend;

    public String nickname;

    public String userId;

    public String username;

    /**
     * isCurrentUserLike is a String and separate from the boolean isLike below; nothing in this
     * class keeps the two in step.
     */
    public String isCurrentUserLike;

    public String likeCount;

    public String shareCount;

    public String viewCount;

    public boolean isNoData;

    public boolean isLike;

    public String likeType;

    /**
     * Only declared constructor, so every instance states isNoData; isLike starts false and
     * likeType null.
     */
    public BallBarFollowListData(boolean isNoData) {
        this.isNoData = isNoData;
    }

    /**
     * Prints all fields in declaration order, with strings quoted and booleans bare.
     */
    @Override
    public String toString() {
        return "BallBarFollowListData{" +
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
                ", isDel='" + isDel + '\'' +
                ", isRecommend='" + isRecommend + '\'' +
                ", nickname='" + nickname + '\'' +
                ", userId='" + userId + '\'' +
                ", username='" + username + '\'' +
                ", isCurrentUserLike='" + isCurrentUserLike + '\'' +
                ", likeCount='" + likeCount + '\'' +
                ", shareCount='" + shareCount + '\'' +
                ", viewCount='" + viewCount + '\'' +
                ", isNoData=" + isNoData +
                ", isLike=" + isLike +
                ", likeType='" + likeType + '\'' +
                '}';
    }
}
