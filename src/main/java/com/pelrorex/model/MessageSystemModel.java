/*
 * Carries a list of MessageSystemData as the data payload of a BaseModel; toString prints the
 * list, or null when unset.
 */
package com.pelrorex.model;

import java.util.List;

public class MessageSystemModel extends BaseModel {

    public List<MessageSystemData> data;

    @Override
    public String toString() {
        return "MessageSystemModel{" +
                "data=" + data +
                '}';
    }
}
