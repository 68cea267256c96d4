/*
 * Wraps one NewsInfoData as the data payload of a BaseModel, and toString prints just that
 * payload.
 */
package com.pelrorex.model;

public class NewsInfoModel extends BaseModel {

    public NewsInfoData data;

    @Override
    public String toString() {
        return "NewsInfoModel{" +
                "data=" + data +
                '}';
    }
}
