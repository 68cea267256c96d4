/*
 * Serializable wrapper whose payload is a list of GilftInfoData entries, printed by toString.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.List;

public class GilftInfoModel extends BaseModel implements Serializable {
    public List<GilftInfoData> data;

    @Override
    public String toString() {
        return "GilftInfoModel{" +
                "data=" + data +
                '}';
    }
}
