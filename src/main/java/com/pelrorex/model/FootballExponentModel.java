/*
 * Wrapper that adds one FootballExponentData payload to the fields inherited from BaseModel.
 */
package com.pelrorex.model;

public class FootballExponentModel extends BaseModel {
    public FootballExponentData data;

    @Override
    public String toString() {
        return "FootballExponentModel{" +
                "data=" + data +
                '}';
    }
}
