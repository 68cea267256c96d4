/*
 * Carries a list of MessageLikeData as the data payload of a BaseModel; toString prints the list,
 * or null when unset.
 */
package com.pelrorex.model;

import java.util.List;

public class MessageLikeModel extends BaseModel {

    public List<MessageLikeData> data;

    @Override
    public String toString() {
        return "MessageLikeModel{" +
                "data=" + data +
                '}';
    }
}
