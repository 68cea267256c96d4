/*
 * A read-only message record with messageType and levelId as ints and the sender name and text as
 * strings. With no setters, unset ints read 0 and strings read null.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class ReceiveMessagesData implements Serializable {
    private int messageType;
    private String fromusername;
    private String textMessage;
    private int levelId;

    public int getMessageType() {
        return messageType;
    }

    public String getFromusername() {
        return fromusername;
    }

    public String getTextMessage() {
        return textMessage;
    }

    public int getLevelId() {
        return levelId;
    }
}
