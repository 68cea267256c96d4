/*
 * Wraps a list of SubscribeNoLiveListData in data on top of BaseModel; toString prints only that
 * list.
 */
package com.pelrorex.model;

import java.util.List;

public class SubscribeNoLiveListModel extends BaseModel {
    public List<SubscribeNoLiveListData> data;

    @Override
    public String toString() {
        return "SubscribeNoLiveListModel{" +
                "data=" + data +
                '}';
    }
}
