/*
 * Holds one gift message with three int fields, giftId, type and quantity, which default to 0, and
 * four string fields that default to null. It is Serializable and declares no constructor.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class SendGiftMessagesData implements Serializable {
    private static final long serialVersionUID = 5111234419274227406L;

    public int giftId;
    public String giftName;
    public String message;
    public String roomId;
    public int type;
    public String userId;
    public int quantity;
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
