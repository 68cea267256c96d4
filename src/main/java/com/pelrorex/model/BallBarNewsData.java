/*
 * Holds one bar post record as public String fields covering the bar, the author, the text, image
 * URLs, counters, flags and timestamps. Every field, counters and flags included, is a String, so
 * any numeric or boolean use needs parsing by the caller. The class is Serializable with a fixed
 * version id, and toString lists every field in declaration order.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class BallBarNewsData implements Serializable {

    /**
     * Fixed serial version id; changing it makes Java serialization reject instances written under
     * the old value with InvalidClassException.
     */
    private static final long serialVersionUID = 6125365778031134329L;

    public String barId;

    public String barLogo;
    public String barName;
    public String barType;
    public String commentCount;

    public String context;
    public String createTime;
    public String expireValue;

    public String headerImg;
    public String id;

    public String imageUrls;
    public String isCurrentUserFollowBar;
    public String isCurrentUserLike;
    public String isDel;
    public String isRecommend;
    public String levelId;
    public String levelName;
    /**
     * The like count is kept as text, so Integer.parseInt on a null or non-numeric value throws
     * NumberFormatException.
     */
    public String likeCount;
    public String nickname;
    public String recommendTime;
    public String shareCount;
    public String updateTime;
    public String userId;
    public String username;

    @Override
    public String toString() {
        // Each field is wrapped in single quotes and a null field prints as the word null, e.g.
        // barId='null'.
        return "BallBarNewsData{" +
                "barId='" + barId + '\'' +
                ", barLogo='" + barLogo + '\'' +
                ", barName='" + barName + '\'' +
                ", barType='" + barType + '\'' +
                ", commentCount='" + commentCount + '\'' +
                ", context='" + context + '\'' +
                ", createTime='" + createTime + '\'' +
                ", expireValue='" + expireValue + '\'' +
                ", headerImg='" + headerImg + '\'' +
                ", id='" + id + '\'' +
                ", imageUrls='" + imageUrls + '\'' +
                ", isCurrentUserFollowBar='" + isCurrentUserFollowBar + '\'' +
                ", isCurrentUserLike='" + isCurrentUserLike + '\'' +
                ", isDel='" + isDel + '\'' +
                ", isRecommend='" + isRecommend + '\'' +
                ", levelId='" + levelId + '\'' +
                ", levelName='" + levelName + '\'' +
                ", likeCount='" + likeCount + '\'' +
                ", nickname='" + nickname + '\'' +
                ", recommendTime='" + recommendTime + '\'' +
                ", shareCount='" + shareCount + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", userId='" + userId + '\'' +
                ", username='" + username + '\'' +
                '}';
    }
}
