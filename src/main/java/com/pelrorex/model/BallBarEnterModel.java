/*
 * Response model adding a list of BallBarEnterData to what BaseModel carries; toString prints each
 * entry.
 */
package com.pelrorex.model;

import java.util.List;

/**
 * 描述: 入驻吧描述类
 */
public class BallBarEnterModel extends BaseModel {

    public List<BallBarEnterData> data;

    @Override
    public String toString() {
        return "BallBarEnterModel{" +
                "data=" + data +
                '}';
    }
}
