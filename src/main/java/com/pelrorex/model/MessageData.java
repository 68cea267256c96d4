/*
 * Combines a display row of six Strings with optional chat, comment, like and system detail
 * objects, all set at once by a ten-argument constructor and printed by toString.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class MessageData implements Serializable {
    private static final long serialVersionUID = -4025936500302193031L;

    public String id;
    public String headerImg;
    public String title;
    public String content;
    public String time;
    public String size;
    public MessageChatData chat;
    public MessageCommentData comment;
    public MessageLikeData like;
    public MessageSystemData system;

    /**
     * Stores each argument as given, object references included, so later changes to a passed
     * chat, comment, like or system object show through this instance; any of them may be null.
     */
    public MessageData(String id, String headerImg, String title, String content, String time, String size, MessageChatData chat, MessageCommentData comment, MessageLikeData like, MessageSystemData system) {
        this.id = id;
        this.headerImg = headerImg;
        this.title = title;
        this.content = content;
        this.time = time;
        this.size = size;
        this.chat = chat;
        this.comment = comment;
        this.like = like;
        this.system = system;
    }

    @Override
    public String toString() {
        // Nests the four detail objects through their own toString, printing null for any that are
        // absent.
        return "MessageData{" +
                "id='" + id + '\'' +
                ", headerImg='" + headerImg + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", time='" + time + '\'' +
                ", size='" + size + '\'' +
                ", chat=" + chat +
                ", comment=" + comment +
                ", like=" + like +
                ", system=" + system +
                '}';
    }
}
