/*
 * Adds a FeedBackQuestionData list as the data payload to BaseModel's shared fields.
 */
package com.pelrorex.model;

import java.util.List;

public class FeedBackQuestionModel extends BaseModel {

    public List<FeedBackQuestionData> data;

    @Override
    public String toString() {
        return "FeedBackQuestionModel{" +
                "data=" + data +
                '}';
    }
}
