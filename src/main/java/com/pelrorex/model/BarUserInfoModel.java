/*
 * Adds a single BarUserInfoData object, not a list, as the data payload to BaseModel's fields.
 */
package com.pelrorex.model;

public class BarUserInfoModel extends BaseModel {
    public BarUserInfoData data;

    @Override
    public String toString() {
        return "BarUserInfoModel{" +
                "data=" + data +
                '}';
    }
}
