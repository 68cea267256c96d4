/*
 * Serializable wrapper that holds a list of GilftInfoPackageData entries next to BaseModel's
 * inherited fields.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.List;

public class GilftInfoPackageModel extends BaseModel implements Serializable {
    public List<GilftInfoPackageData> data;

    @Override
    public String toString() {
        return "GilftInfoModel{" +
                "data=" + data +
                '}';
    }
}
