/*
 * Adds a CurrentMatchData list as the data payload on top of BaseModel's shared fields.
 */
package com.pelrorex.model;

import java.util.List;

public class CurrentMatchModel extends BaseModel {
    public List<CurrentMatchData> data;

    @Override
    public String toString() {
        return "CurrentMatchModel{" +
                "data=" + data +
                '}';
    }
}
