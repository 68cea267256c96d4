/*
 * Extends BaseModel with one BallBarSearchData payload holding the three result lists.
 */
package com.pelrorex.model;

/**
 * 吧搜索
 */
public class BallBarSearchModel extends BaseModel {

    public BallBarSearchData data;

    @Override
    public String toString() {
        return "BallBarSearchModel{" +
                "data=" + data +
                '}';
    }
}
