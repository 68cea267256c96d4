/*
 * Extends BaseModel with one BallBarRankingData page as its payload, which toString prints nested.
 */
package com.pelrorex.model;

/**
 * 吧榜
 */
public class BallBarRankingModel extends BaseModel {

    public BallBarRankingData data;

    @Override
    public String toString() {
        return "BallBarRankingModel{" +
                "data=" + data +
                '}';
    }
}
