package com.pelrorex.model;

/**
 * Response wrapper for one anchor's details; toString prints only data.
 */
public class LiveAnchorDetailModel extends BaseModel {
    public LiveAnchorDetailData data;

    @Override
    public String toString() {
        return "LiveDetailModel{" +
                "data=" + data +
                '}';
    }
}
