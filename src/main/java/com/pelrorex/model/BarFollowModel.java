/*
 * Adds a BarFollowData list as the data payload on top of BaseModel's shared fields.
 */
package com.pelrorex.model;

import java.util.List;

public class BarFollowModel extends BaseModel {
    public List<BarFollowData> data;

    @Override
    public String toString() {
        return "BarFollowModel{" +
                "data=" + data +
                '}';
    }
}
