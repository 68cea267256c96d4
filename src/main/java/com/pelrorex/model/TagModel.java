/*
 * Wraps a list of TagData in data on top of BaseModel, and toString prints only that list.
 */
package com.pelrorex.model;

import java.util.List;

public class TagModel extends BaseModel{
    public List<TagData> data;

    @Override
    public String toString() {
        return "TagModel{" +
                "data=" + data +
                '}';
    }
}
