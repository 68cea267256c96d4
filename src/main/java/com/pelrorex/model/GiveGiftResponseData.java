/*
 * Holds one int balance. The accessors are named amount but read and write the field points.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class GiveGiftResponseData implements Serializable {

    int points;

    /**
     * @return 虎币余额
     */
    public int getAmount() {
        return points;
    }

    public void setAmount(int amount) {
        this.points = amount;
    }
}
