/*
 * Wraps one MessageListData as the data payload of a BaseModel, and toString prints just that
 * payload.
 */
package com.pelrorex.model;

public class MessageListModel extends BaseModel {

    public MessageListData data;

    @Override
    public String toString() {
        return "MessageListModel{" +
                "data=" + data +
                '}';
    }
}
