/*
 * Holds one comment or reply entry: seventeen string fields plus the booleans isNoData and isLike.
 * The only constructor sets isNoData, so isLike starts false and every string starts null.
 * toString prints all nineteen fields, but in its own order rather than declaration order.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class PostCommentReplyData implements Serializable{
    private static final long serialVersionUID = 6970198562166694733L;

    public String id;
    public String userId;
    public String username;
    public String nickname;
    public String headerImg;
    public String postingsId;
    public String commentLikeCount;
    public String context;
    public String parentId;
    public String createTime;
    public String updateTime;
    public String isDel;
    /**
     * This string field sits beside the boolean isLike below; nothing in this class keeps the two
     * in step, so updating one leaves the other unchanged.
     */
    public String isCurrentUserLike;
    public String phone;
    public String floorNum;
    public String subCount;
    public boolean isNoData;
    public boolean isLike;
    public String likeType;

    /**
     * There is no no-argument form, so every creation site must pick isNoData. For example, new
     * PostCommentReplyData(false) gives isLike=false and null strings.
     */
    public PostCommentReplyData(boolean isNoData) {
        this.isNoData = isNoData;
    }

    @Override
    public String toString() {
        return "PostCommentReplyData{" +
                "id='" + id + '\'' +
                ", username='" + username + '\'' +
                ", nickname='" + nickname + '\'' +
                ", commentLikeCount='" + commentLikeCount + '\'' +
                ", context='" + context + '\'' +
                ", createTime='" + createTime + '\'' +
                ", floorNum='" + floorNum + '\'' +
                ", headerImg='" + headerImg + '\'' +
                ", isCurrentUserLike='" + isCurrentUserLike + '\'' +
                ", isDel='" + isDel + '\'' +
                ", phone='" + phone + '\'' +
                ", postingsId='" + postingsId + '\'' +
                ", subCount='" + subCount + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", userId='" + userId + '\'' +
                ", parentId='" + parentId + '\'' +
                ", isNoData=" + isNoData +
                ", isLike=" + isLike +
                ", likeType='" + likeType + '\'' +
                '}';
    }
}
