/*
 * Gathers a message summary: a list of chat records plus one comment, one like and one system
 * record, each possibly null.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.List;

public class MessageListData implements Serializable {
    private static final long serialVersionUID = -6630855402473118208L;

    /**
     * chat is the only list here, so callers iterate it while reading the other three as single
     * objects.
     */
    public List<MessageChatData> chat;
    public MessageCommentData comment;
    public MessageLikeData like;
    public MessageSystemData system;

    @Override
    public String toString() {
        return "MessageListData{" +
                "chat=" + chat +
                ", comment=" + comment +
                ", like=" + like +
                ", system=" + system +
                '}';
    }
}
