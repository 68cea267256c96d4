/*
 * Holds one post found by a search as String fields for the bar, author, text, images, counts and
 * timestamps, plus the isNoData, isLike and likeType fields. The sole constructor takes isNoData,
 * so every other field starts null or false. isLike and likeType sit beside the String
 * isCurrentUserLike, and nothing in this class keeps the three in step, so code changing one must
 * update the others. toString prints every field.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class BallBarSearchPostData implements Serializable {

    /**
     * Fixed serial version id; changing it breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = 3882802511561855075L;

    public String barId;
    public String barLogo;
    public String barName;
    public String commentCount;

    public String context;
    public String createTime;
    public String headerImg;
    public String id;
    public String imageUrls;
    public String isCurrentUserLike;
    public String isRecommend;
    /**
     * Like count is text; Integer.parseInt throws NumberFormatException on null or non-numeric
     * values.
     */
    public String likeCount;
    public String nickname;
    public String shareCount;
    public String updateTime;
    public String userId;
    public String viewCount;
    /**
     * Assigned only through the constructor below.
     */
    public boolean isNoData;

    /**
     * 点赞
     */
    public boolean isLike;
    /**
     * 0：点赞 1：取消点赞
     */
    public String likeType;

    /**
     * The only constructor, so Java gives no no-argument form; isLike starts false and likeType
     * null.
     */
    public BallBarSearchPostData(boolean isNoData) {
        this.isNoData = isNoData;
    }

    @Override
    public String toString() {
        return "BallBarSearchPostData{" +
                "barId='" + barId + '\'' +
                ", barLogo='" + barLogo + '\'' +
                ", barName='" + barName + '\'' +
                ", commentCount='" + commentCount + '\'' +
                ", context='" + context + '\'' +
                ", createTime='" + createTime + '\'' +
                ", headerImg='" + headerImg + '\'' +
                ", id='" + id + '\'' +
                ", imageUrls='" + imageUrls + '\'' +
                ", isCurrentUserLike='" + isCurrentUserLike + '\'' +
                ", isRecommend='" + isRecommend + '\'' +
                ", likeCount='" + likeCount + '\'' +
                ", nickname='" + nickname + '\'' +
                ", shareCount='" + shareCount + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", userId='" + userId + '\'' +
                ", viewCount='" + viewCount + '\'' +
                ", isNoData=" + isNoData +
                ", isLike=" + isLike +
                ", likeType='" + likeType + '\'' +
                '}';
    }
}
