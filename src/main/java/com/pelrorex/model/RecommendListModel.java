/*
 * Wraps a list of RecommendListData in data on top of BaseModel; toString prints only that list.
 */
package com.pelrorex.model;

import java.util.List;

public class RecommendListModel extends BaseModel{
    public List<RecommendListData> data;

    @Override
    public String toString() {
        return "RecommendListModel{" +
                "data=" + data +
                "}";
    }
}
