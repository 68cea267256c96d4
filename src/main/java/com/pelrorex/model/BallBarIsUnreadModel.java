/*
 * Response model whose data is a single boolean, false unless set.
 */
package com.pelrorex.model;

public class BallBarIsUnreadModel extends BaseModel{

    public boolean data;

    @Override
    public String toString() {
        return "BallBarIsUnreadModel{" +
                "data=" + data +
                '}';
    }
}
