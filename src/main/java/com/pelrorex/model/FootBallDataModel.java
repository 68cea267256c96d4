/*
 * Adds a single FootBallDataData object as the data payload to BaseModel's shared fields.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class FootBallDataModel extends BaseModel implements Serializable {

    public FootBallDataData data;

    @Override
    public String toString() {
        return "FootBallDataModel{" +
                "data=" + data +
                '}';
    }
}
