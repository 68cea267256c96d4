/*
 * Wraps a list of strings in data on top of BaseModel. toString puts single quotes around the
 * whole List.toString output, e.g. data='[a, b]'.
 */
package com.pelrorex.model;

import java.util.List;

public class UploadImageModel extends BaseModel{
    public List<String> data;

    @Override
    public String toString() {
        return "UploadImageModel{" +
                "data='" + data + '\'' +
                "}";
    }
}
