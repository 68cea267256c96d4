/*
 * Wraps a list of SubscribeListData in data on top of BaseModel, and toString prints only that
 * list.
 */
package com.pelrorex.model;

import java.util.List;

public class SubscribeListModel extends BaseModel {
    public List<SubscribeListData> data;

    @Override
    public String toString() {
        return "SubscribeListModel{" +
                "data=" + data +
                '}';
    }
}
