/*
 * Holds one comment notification as twenty-five public String fields and an isNoData flag, with a
 * single flag-only constructor and a toString.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * The only constructor takes the flag, so content fields must be assigned directly after
 * construction, and any left unassigned stay null.
 */
public class MessageCommentData implements Serializable {
    private static final long serialVersionUID = -2178199234957042648L;

    public String commentId;
    /**
     * content and context, headImg and headerImg, and creationTime and createTime are separate
     * fields; a value stored in one never shows in the other.
     */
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
    /**
     * Always set from the constructor argument, since no other constructor exists.
     */
    public boolean isNoData;

    public MessageCommentData(boolean isNoData) {
        this.isNoData = isNoData;
    }

    @Override
    public String toString() {
        // Prints the twenty-five String fields in declaration order but not isNoData, so two
        // instances differing only in the flag print identically.
        return "MessageCommentData{" +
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
                '}';
    }
}
