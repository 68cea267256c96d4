/*
 * Wraps one MatchProgramTopData page as the data payload of a BaseModel, and toString prints just
 * that payload.
 */
package com.pelrorex.model;

public class MatchProgramTopModel extends BaseModel {

    public MatchProgramTopData data;

    @Override
    public String toString() {
        return "MatchProgramTopModel{" +
                "data=" + data +
                '}';
    }
}
