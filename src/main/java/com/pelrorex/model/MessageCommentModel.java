/*
 * Carries a list of MessageCommentData as the data payload of a BaseModel; toString prints the
 * list, or null when unset.
 */
package com.pelrorex.model;

import java.util.List;

public class MessageCommentModel extends BaseModel {

    public List<MessageCommentData> data;

    @Override
    public String toString() {
        return "MessageCommentModel{" +
                "data=" + data +
                '}';
    }
}
