/*
 * Extends BaseModel with a flat list of BallBarScheduleData as its payload; toString prints that
 * list.
 */
package com.pelrorex.model;

import java.util.List;

/**
 * 吧赛程
 */
public class BallBarScheduleModel extends BaseModel {

    public List<BallBarScheduleData> data;

    @Override
    public String toString() {
        return "BallBarScheduleModel{" +
                "data=" + data +
                '}';
    }
}
