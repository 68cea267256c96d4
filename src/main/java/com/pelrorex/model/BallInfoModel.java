/*
 * Adds a BallInfoData list as the data payload on top of BaseModel's shared fields.
 */
package com.pelrorex.model;

import java.util.List;

public class BallInfoModel extends BaseModel {
    public List<BallInfoData> data;

    @Override
    public String toString() {
        return "BallInfoModel{" +
                "data=" + data +
                '}';
    }
}
