/*
 * Wraps one LivingData as the data payload of a BaseModel, and toString shows only that payload.
 */
package com.pelrorex.model;

public class LivingModel extends BaseModel {

    public LivingData data;

    @Override
    public String toString() {
        return "LivingModel{" +
                "data=" + data +
                '}';
    }
}
