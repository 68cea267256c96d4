/*
 * Holds one system notice as fifteen public String fields and an isNoData flag, with a flag-only
 * constructor and a full toString.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * Shares its first fourteen field names with MessageChatData but not its class, so the two cannot
 * be used in place of each other.
 */
public class MessageSystemData implements Serializable {
    private static final long serialVersionUID = -87926888789859295L;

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
    /**
     * isDel is a String, so testing it means comparing text, and calling equals on a null isDel
     * throws NullPointerException.
     */
    public String isDel;
    public boolean isNoData;

    /**
     * Sets only the flag; every String stays null until assigned.
     */
    public MessageSystemData(boolean isNoData) {
        this.isNoData = isNoData;
    }

    @Override
    public String toString() {
        // Prints all sixteen fields in declaration order, with isDel and then isNoData last.
        return "MessageSystemData{" +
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
                ", isNoData=" + isNoData +
                '}';
    }
}
