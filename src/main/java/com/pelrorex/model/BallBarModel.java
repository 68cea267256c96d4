/*
 * Extends BaseModel with a list of BallBarData as its payload; toString prints the list, or null
 * when unset.
 */
package com.pelrorex.model;

import java.util.List;

public class BallBarModel extends BaseModel {

    public List<BallBarData> data;

    @Override
    public String toString() {
        return "BallBarModel{" +
                "data=" + data +
                '}';
    }
}
