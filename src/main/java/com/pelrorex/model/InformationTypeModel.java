/*
 * Wrapper whose payload is a list of InformationTypeData entries, alongside BaseModel's inherited
 * fields.
 */
package com.pelrorex.model;

import java.util.List;

public class InformationTypeModel extends BaseModel {
    public List<InformationTypeData> data;

    @Override
    public String toString() {
        return "InformationTypeModel{" +
                "data=" + data +
                '}';
    }
}
