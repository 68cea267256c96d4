/*
 * Holds a comment record as fifteen public String fields plus a fixed serial version id, and
 * toString prints all of them in declaration order. Counts and flags are Strings too, so callers
 * parse them before doing any arithmetic or test.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class BallBarOnlyCommentData implements Serializable {

    /**
     * Fixed serial version id; a different value makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -4950685994469140623L;

    public String commentLikeCount;
    public String context;
    public String createTime;
    /**
     * Floor number as text; sorting it as a String orders "10" before "9", so compare it
     * numerically.
     */
    public String floorNum;
    public String headerImg;
    public String id;

    public String isCurrentUserLike;
    public String isDel;
    public String nickname;
    public String phone;
    public String postingsId;
    /**
     * 楼中楼回复评论数
     */
    public String subCount;
    /**
     * Timestamps are plain Strings, and no format is enforced here.
     */
    public String updateTime;
    /**
     * 用户id
     */
    public String userId;

    public String username;

    @Override
    public String toString() {
        return "BallBarOnlyCommentData{" +
                "commentLikeCount='" + commentLikeCount + '\'' +
                ", context='" + context + '\'' +
                ", createTime='" + createTime + '\'' +
                ", floorNum='" + floorNum + '\'' +
                ", headerImg='" + headerImg + '\'' +
                ", id='" + id + '\'' +
                ", isCurrentUserLike='" + isCurrentUserLike + '\'' +
                ", isDel='" + isDel + '\'' +
                ", nickname='" + nickname + '\'' +
                ", phone='" + phone + '\'' +
                ", postingsId='" + postingsId + '\'' +
                ", subCount='" + subCount + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", userId='" + userId + '\'' +
                ", username='" + username + '\'' +
                '}';
    }
}
