/*
 * Serializable wrapper for one GiveGiftResponseData payload, whose balance is read through
 * getAmount.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class GiveGiftResponseModel extends BaseModel implements Serializable {
    public GiveGiftResponseData data;

    @Override
    public String toString() {
        return "GiveGiftResponseModel{" +
                "data=" + data +
                '}';
    }
}
