/*
 * Wraps a list of RankData in data on top of BaseModel, and toString prints only that list.
 */
package com.pelrorex.model;

import java.util.List;

public class RankModel extends BaseModel{
    public List<RankData> data;

    @Override
    public String toString() {
        return "RankModel{" +
                "data=" + data +
                "}";
    }
}
