/*
 * Holds one recommendation entry: twenty-five string fields, among them counts such as likeCount
 * and viewCount and flags such as isDel, plus one boolean, isLike. No constructor is declared, so
 * every string starts null and isLike starts false. toString prints all twenty-six fields in
 * declaration order.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class RecommendListData implements Serializable {
    private static final long serialVersionUID = 4145125146486804544L;

    public String barFollowCount;
    public String barId;
    public String barLogo;
    public String barName;
    public String barPostingsCount;
    public String barType;
    public String commentCount;
    public String context;
    public String createTime;
    public String fansCount;
    public String headerImg;
    public String id;
    /**
     * This is one string rather than a list or array, so toString prints it as a single quoted
     * value.
     */
    public String imageUrls;
    public String isCurrentUserFollowUser;
    public String isCurrentUserLike;
    public String isDel;
    public String isRecommend;
    /**
     * Counts arrive as text and need parsing before arithmetic. Integer.parseInt("12") gives 12,
     * while a null or non-numeric value throws NumberFormatException.
     */
    public String likeCount;
    public String nickname;
    public String recommendTime;
    public String updateTime;
    public String userId;
    public String username;
    public String viewCount;
    /**
     * This is the only primitive field and starts false. It is separate from isCurrentUserLike, so
     * setting it does not change that string.
     */
    public boolean isLike;
    public String likeType;

    /**
     * isLike is printed unquoted because it is a boolean, while every other field is wrapped in
     * single quotes.
     */
    @Override
    public String toString() {
        return "RecommendListData{" +
                "barFollowCount='" + barFollowCount + '\'' +
                ", barId='" + barId + '\'' +
                ", barLogo='" + barLogo + '\'' +
                ", barName='" + barName + '\'' +
                ", barPostingsCount='" + barPostingsCount + '\'' +
                ", barType='" + barType + '\'' +
                ", commentCount='" + commentCount + '\'' +
                ", context='" + context + '\'' +
                ", createTime='" + createTime + '\'' +
                ", fansCount='" + fansCount + '\'' +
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
                ", updateTime='" + updateTime + '\'' +
                ", userId='" + userId + '\'' +
                ", username='" + username + '\'' +
                ", viewCount='" + viewCount + '\'' +
                ", isLike=" + isLike +
                ", likeType='" + likeType + '\'' +
                '}';
    }
}
