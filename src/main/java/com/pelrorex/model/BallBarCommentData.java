/*
 * Pairs a list of BallBarCommentListData comments with a BallBarCommentDetailData posting; both
 * types are Serializable, so the whole object graph can be serialized together.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.List;

/**
 * 描述: 评论列表数据描述类
 */
public class BallBarCommentData implements Serializable {

    /**
     * Fixed so that serialized forms stay readable after compatible class changes; changing it
     * makes older data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 3190387154101815762L;

    public List<BallBarCommentListData> comments;

    public BallBarCommentDetailData posting;

    /**
     * Prints each comment and the posting through their own toString methods.
     */
    @Override
    public String toString() {
        return "BallBarCommentData{" +
                "comments=" + comments +
                ", posting=" + posting +
                '}';
    }
}
