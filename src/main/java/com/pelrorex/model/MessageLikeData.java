/*
 * Holds one like notification with the same twenty-five String fields and isNoData flag as
 * MessageCommentData, set up only through a flag constructor.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * Extends only Object, so a MessageCommentData cannot be assigned here even though the fields
 * match one for one; a field added to one class must be added to the other by hand.
 */
public class MessageLikeData implements Serializable {
    private static final long serialVersionUID = -6077975531640253399L;

    public String commentId;
    public String content;
    public String creationTime;
    public String headImg;
    public String id;
    public String levelId;
    public String nickname;
    public String sendTime;
    public String size;
    public String status;
    public String triggerType;
    public String triggerUserId;
    public String type;
    public String userId;
    public String barName;          //话题所属现指圈
    /**
     * comment, context and fatherComment are three distinct Strings and content is a fourth, so
     * each must be read by its own name.
     */
    public String comment;
    public String context;          //完整话题内容
    public String createTime;
    public String fatherComment;    //评论的内容
    public String fromNickname;
    public String fromUserId;
    public String headerImg;
    public String imageUrls;
    public String toNickname;
    public String toUserId;
    public boolean isNoData;

    /**
     * The only constructor; new MessageLikeData(false) has every String null and isNoData false.
     */
    public MessageLikeData(boolean isNoData) {
        this.isNoData = isNoData;
    }

    @Override
    public String toString() {
        // Unlike MessageCommentData.toString, this ends with isNoData, so the flag shows in the
        // printed text.
        return "MessageLikeData{" +
                "commentId='" + commentId + '\'' +
                ", content='" + content + '\'' +
                ", creationTime='" + creationTime + '\'' +
                ", headImg='" + headImg + '\'' +
                ", id='" + id + '\'' +
                ", levelId='" + levelId + '\'' +
                ", nickname='" + nickname + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", size='" + size + '\'' +
                ", status='" + status + '\'' +
                ", triggerType='" + triggerType + '\'' +
                ", triggerUserId='" + triggerUserId + '\'' +
                ", type='" + type + '\'' +
                ", userId='" + userId + '\'' +
                ", barName='" + barName + '\'' +
                ", comment='" + comment + '\'' +
                ", context='" + context + '\'' +
                ", createTime='" + createTime + '\'' +
                ", fatherComment='" + fatherComment + '\'' +
                ", fromNickname='" + fromNickname + '\'' +
                ", fromUserId='" + fromUserId + '\'' +
                ", headerImg='" + headerImg + '\'' +
                ", imageUrls='" + imageUrls + '\'' +
                ", toNickname='" + toNickname + '\'' +
                ", toUserId='" + toUserId + '\'' +
                ", isNoData=" + isNoData +
                '}';
    }
}
