/*
 * Response model adding a BallBarCommentData payload to what BaseModel carries.
 */
package com.pelrorex.model;

/**
 * 描述: 评论列表描述类
 */
public class BallBarCommentModel extends BaseModel {

    public BallBarCommentData data;

    @Override
    public String toString() {
        return "BallBarCommentModel{" +
                "data=" + data +
                '}';
    }
}
