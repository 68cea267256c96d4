/*
 * Adds a BasketBallInfoData list as the data payload on top of BaseModel's shared fields.
 */
package com.pelrorex.model;

import java.util.List;

public class BasketBallInfoModel extends BaseModel {
    public List<BasketBallInfoData> data;

    @Override
    public String toString() {
        return "BasketBallInfoModel{" +
                "data=" + data +
                '}';
    }
}
