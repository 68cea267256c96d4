/*
 * Serializable comment row: string fields for the comment and its author, plus two boolean flags
 * and likeType.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * 描述: 评论列表数据描述类
 */
public class BallBarCommentListData implements Serializable {

    /**
     * Fixed serialization id; altering it breaks reading of comment rows serialized with the old
     * value.
     */
    private static final long serialVersionUID = -6572562815168616209L;


    public String commentLikeCount;

    public String context;

    public String createTime;

    public String floorNum;

    public String headerImg;

    public String id;

    public String isCurrentUserLike;

    public String isDel;

    public String nickname;

    public String phone;

    public String postingsId;

    public String subCount;

    public String updateTime;

    public String userId;

    public String username;

    /**
     * Set only by the constructor in this class; isLike and likeType start as false and null.
     */
    public boolean isNoData;

    public boolean isLike;

    public String likeType;

    /**
     * The only declared constructor, so code creating an instance must state isNoData; there is no
     * no-argument constructor.
     */
    public BallBarCommentListData(boolean isNoData) {
        this.isNoData = isNoData;
    }

    /**
     * String fields print quoted, while isNoData and isLike print bare as true or false.
     */
    @Override
    public String toString() {
        return "BallBarCommentListData{" +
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
                ", isNoData=" + isNoData +
                ", isLike=" + isLike +
                ", likeType='" + likeType + '\'' +
                '}';
    }
}
