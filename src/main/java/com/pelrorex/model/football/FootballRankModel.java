/*
 * Wraps one FootballRankData payload in a BaseModel subclass; null until assigned.
 */
package com.pelrorex.model.football;

import com.pelrorex.model.BaseModel;

public class FootballRankModel extends BaseModel {
    public FootballRankData data;
}
