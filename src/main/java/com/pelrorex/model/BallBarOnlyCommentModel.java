/*
 * Extends BaseModel with a list of BallBarCommentListData, not BallBarOnlyCommentData, as its
 * payload; toString prints that list.
 */
package com.pelrorex.model;

import java.util.List;

public class BallBarOnlyCommentModel extends BaseModel {

    public List<BallBarCommentListData> data;

    @Override
    public String toString() {
        return "BallBarOnlyCommentModel{" +
                "data=" + data +
                '}';
    }
}
