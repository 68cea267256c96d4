/*
 * Extends BaseModel with one public, nullable FootballDetailData field named data.
 */
package com.pelrorex.model.football;

import com.pelrorex.model.BaseModel;

public class FootballDetailModel extends BaseModel {
    public FootballDetailData data;
}
