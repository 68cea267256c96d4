/*
 * Serializable wrapper whose payload is a list of GiftCountData entries. toString prints the list
 * in the list's own string form.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.List;

public class GiftCountResponseModel extends BaseModel implements Serializable {
    public List<GiftCountData> data;

    @Override
    public String toString() {
        return "GiftCountResponseModel{" +
                "data=" + data +
                '}';
    }
}
