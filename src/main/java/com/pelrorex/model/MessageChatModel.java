/*
 * Carries a list of MessageChatData as the data payload of a BaseModel; toString prints the list,
 * or null when unset.
 */
package com.pelrorex.model;

import java.util.List;

public class MessageChatModel extends BaseModel {

    public List<MessageChatData> data;

    @Override
    public String toString() {
        return "MessageChatModel{" +
                "data=" + data +
                '}';
    }
}
