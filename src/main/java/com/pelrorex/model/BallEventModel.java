/*
 * Extends BaseModel with one BallEventData payload holding the regional competition lists.
 */
package com.pelrorex.model;

/**
 * 赛事筛选
 */
public class BallEventModel extends BaseModel {

    public BallEventData data;

    @Override
    public String toString() {
        return "BallEventModel{" +
                "data=" + data +
                '}';
    }
}
