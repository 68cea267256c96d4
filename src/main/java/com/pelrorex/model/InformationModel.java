/*
 * Wrapper that holds one InformationData payload together with the fields inherited from
 * BaseModel.
 */
package com.pelrorex.model;

public class InformationModel extends BaseModel {
    public InformationData data;

    @Override
    public String toString() {
        return "InformationModel{" +
                "data=" + data +
                '}';
    }
}
