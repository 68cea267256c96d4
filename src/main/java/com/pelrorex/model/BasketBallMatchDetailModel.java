/*
 * Adds a single BasketBallMatchDetailData object as the data payload to BaseModel's shared status
 * and paging fields.
 */
package com.pelrorex.model;

/**
 * 篮球赛况 详情
 */
public class BasketBallMatchDetailModel extends BaseModel {

    public BasketBallMatchDetailData data;

    @Override
    public String toString() {
        return "BasketBallMatchDetailModel{" +
                "data=" + data +
                '}';
    }
}
