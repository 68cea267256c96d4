/*
 * Pairs BaseModel with one public CompetionRankData payload, null until assigned.
 */
package com.pelrorex.model.football;

import com.pelrorex.model.BaseModel;

public class CompetionRankModel extends BaseModel{
    public CompetionRankData data;
}
