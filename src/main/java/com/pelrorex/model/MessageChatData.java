/*
 * Holds one chat message as sixteen public String fields plus an isNoData flag, built through one
 * of two constructors and printed in full by toString.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * There is no no-argument constructor, so every instance starts from one of the two below, and
 * fields they do not set remain null or false.
 */
public class MessageChatData implements Serializable {
    private static final long serialVersionUID = -748071107760055913L;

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
    public String isDel;
    public String isSend;
    /**
     * A plain boolean, so it is false whenever the five-argument constructor is used.
     */
    public boolean isNoData;

    /**
     * Sets only the flag; every String stays null, so new MessageChatData(true) prints
     * content='null' and carries no message text.
     */
    public MessageChatData(boolean isNoData) {
        this.isNoData = isNoData;
    }

    /**
     * Fills five fields in argument order and leaves isNoData false and the rest null; swapping
     * two String arguments still compiles but stores each in the wrong field.
     */
    public MessageChatData(String content, String headImg, String sendTime, String userId, String isSend) {
        this.content = content;
        this.headImg = headImg;
        this.sendTime = sendTime;
        this.userId = userId;
        this.isSend = isSend;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, ending with isNoData unquoted.
        return "MessageChatData{" +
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
                ", isDel='" + isDel + '\'' +
                ", isSend='" + isSend + '\'' +
                ", isNoData=" + isNoData +
                '}';
    }
}
