/*
 * Pairs BaseModel with one public DataRecordData payload, null until assigned.
 */
package com.pelrorex.model.football;

import com.pelrorex.model.BaseModel;

public class DataRecordModel extends BaseModel{
    public DataRecordData data;
}
