/*
 * Adds a BannerData list as the data payload to BaseModel's shared fields.
 */
package com.pelrorex.model;

import java.util.List;

public class BannerModel extends BaseModel {

    public List<BannerData> data;

    @Override
    public String toString() {
        return "BannerModel{" +
                "data=" + data +
                '}';
    }
}
