/*
 * Wraps a list of ExpertLeagueData under items beside BaseModel's inherited status fields.
 */
package com.pelrorex.model.expert;

import com.pelrorex.model.BaseModel;

import java.util.List;

public class ExpertLeagueModel extends BaseModel {
    public List<ExpertLeagueData> items;
}
