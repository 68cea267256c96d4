/*
 * Holds the like state for a bar as two Strings, the current user's like flag and the total count,
 * and toString prints both quoted.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * 吧点赞
 */
public class BallBarLikeData implements Serializable {

    private static final long serialVersionUID = -6376917661171719546L;

    /**
     * 是否点赞
     */
    public String isCurrentUserLike;

    /**
     * 总数
     */
    public String totalLikes;

    @Override
    public String toString() {
        return "BallBarLikeData{" +
                "isCurrentUserLike='" + isCurrentUserLike + '\'' +
                ", totalLikes='" + totalLikes + '\'' +
                '}';
    }
}
