/*
 * Carries a list of PostCommentReplyData in data on top of BaseModel; toString prints the list
 * through List.toString, which calls each element's toString.
 */
package com.pelrorex.model;

import java.util.List;

public class PostCommentReplyModel extends BaseModel {
    public List<PostCommentReplyData> data;

    @Override
    public String toString() {
        return "PostCommentReplyModel{" +
                "data=" + data +
                "}";
    }
}
