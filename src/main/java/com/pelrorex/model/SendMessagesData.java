/*
 * Holds one message with its roomId, type and userId, all strings that start null. Unlike
 * SendGiftMessagesData, type here is a String rather than an int.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class SendMessagesData implements Serializable {
    private static final long serialVersionUID = 5111234419274227406L;

    public String message;
    public String roomId;
    public String type;
    public String userId;

    @Override
    public String toString() {
        return "SendMessagesData{" +
                "message='" + message + '\'' +
                ", roomId='" + roomId + '\'' +
                ", type='" + type + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
