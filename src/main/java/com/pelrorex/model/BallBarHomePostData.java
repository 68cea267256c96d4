/*
 * Serializable record of one posting shown on a bar page. It holds string fields for the posting,
 * its bar, its user and level, plus isNoData, isLike and likeType. Counts and flags are all
 * strings, so readers parse or compare them as text and must handle null.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * 描述: 单个吧主帖子列表数据描述类
 */
public class BallBarHomePostData implements Serializable {

    /**
     * Fixed serialization id; leave it unchanged to keep previously serialized posts readable.
     */
    private static final long serialVersionUID = -8333687680143946799L;

    public String barId;

    public String barLogo;

    public String barName;

    public String barType;

    /**
     * commentCount and the other counts are strings; parse them with a null check before using
     * them as numbers.
     */
    public String commentCount;

    public String context;

    public String createTime;

    public String headerImg;

    public String id;

    public String imageUrls;

    public String isCurrentUserFollowBar;

    public String isCurrentUserLike;

    public String isDel;

    public String isRecommend;

    public String likeCount;
    /**
     * levelId, expireValue and levelName are plain strings with no checks here.
     */
    public String levelId;
    public String expireValue;
    public String levelName;

    public String nickname;

    public String recommendTime;

    public String shareCount;

    public String updateTime;

    public String userId;

    public String username;

    /**
     * Set only by the constructor; isLike starts false and likeType null unless assigned later.
     */
    public boolean isNoData;

    public boolean isLike;

    public String likeType;

    /**
     * The single constructor, so every instance built in code must state isNoData.
     */
    public BallBarHomePostData(boolean isNoData) {
        this.isNoData = isNoData;
    }

    /**
     * Unlike declaration order, the string fields print in alphabetical order, from barId to
     * username, followed by isNoData, isLike and likeType.
     */
    @Override
    public String toString() {
        return "BallBarHomePostData{" +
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
                ", isNoData=" + isNoData +
                ", isLike=" + isLike +
                ", likeType='" + likeType + '\'' +
                '}';
    }
}
