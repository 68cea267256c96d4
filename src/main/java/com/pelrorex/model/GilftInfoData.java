/*
 * Holds a single gift name string, which callers can read and replace through its getter and
 * setter.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class GilftInfoData implements Serializable {
    private String giftName;

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }
}
