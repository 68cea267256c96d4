/*
 * Extends BaseModel with one public, nullable FootBallRingSetData field named data.
 */
package com.pelrorex.model.football;

import com.pelrorex.model.BaseModel;

public class FootballRingSetModel extends BaseModel {
    public FootBallRingSetData data;
}
