/*
 * Pairs BaseModel with one public DataLineupData payload, null until assigned.
 */
package com.pelrorex.model.football;

import com.pelrorex.model.BaseModel;

public class DataLineupModel extends BaseModel{
    public DataLineupData data;
}
