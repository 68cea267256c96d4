/*
 * Adds a single BasketBallDataData object as the data payload to BaseModel's shared status and
 * paging fields.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * 篮球数据页
 */
public class BasketBallDataModel extends BaseModel implements Serializable {
    public BasketBallDataData data;

    @Override
    public String toString() {
        return "BasketBallDataModel{" +
                "data=" + data +
                '}';
    }
}
