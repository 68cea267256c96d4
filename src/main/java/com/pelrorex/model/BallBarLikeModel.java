/*
 * Extends BaseModel with a single BallBarLikeData payload, which toString prints through its own
 * toString.
 */
package com.pelrorex.model;

/**
 * 吧点赞
 */
public class BallBarLikeModel extends BaseModel {

    public BallBarLikeData data;

    @Override
    public String toString() {
        return "BallBarLikeModel{" +
                "data=" + data +
                '}';
    }
}
