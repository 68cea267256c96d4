/*
 * Response model adding a list of BallBarFollowData to what BaseModel carries; toString prints
 * each entry.
 */
package com.pelrorex.model;

import java.util.List;

/**
 * 描述: 关注的人数据描述类
 */
public class BallBarFollowModel extends BaseModel {

    public List<BallBarFollowData> data;

    @Override
    public String toString() {
        return "BallBarFollowModel{" +
                "data=" + data +
                '}';
    }
}
