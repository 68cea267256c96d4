/*
 * Wraps a single RankSubscribeData, not a list, in data on top of BaseModel; toString prints only
 * data.
 */
package com.pelrorex.model;

public class RankSubscribeModel extends BaseModel{
    public RankSubscribeData data;

    @Override
    public String toString() {
        return "RankSubscribeModel{" +
                "data=" + data +
                '}';
    }
}
