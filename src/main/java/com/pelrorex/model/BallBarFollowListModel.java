/*
 * Response model adding a list of BallBarFollowListData to what BaseModel carries; toString prints
 * each entry.
 */
package com.pelrorex.model;

import java.util.List;

public class BallBarFollowListModel extends BaseModel {

    public List<BallBarFollowListData> data;

    @Override
    public String toString() {
        return "BallBarFollowListModel{" +
                "data=" + data +
                '}';
    }
}
