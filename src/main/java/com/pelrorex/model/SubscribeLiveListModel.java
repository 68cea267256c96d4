/*
 * Wraps a list of SubscribeLiveListData in data on top of BaseModel; toString prints only that
 * list.
 */
package com.pelrorex.model;

import java.util.List;

public class SubscribeLiveListModel extends BaseModel {
    public List<SubscribeLiveListData> data;

    @Override
    public String toString() {
        return "SubscribeLiveListModel{" +
                "data=" + data +
                '}';
    }
}
