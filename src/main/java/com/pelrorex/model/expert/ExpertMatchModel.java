/*
 * Wraps a list of ExpertMatchData under items beside inherited status fields.
 */
package com.pelrorex.model.expert;

import com.pelrorex.model.BaseModel;

import java.util.List;

public class ExpertMatchModel extends BaseModel {
    public List<ExpertMatchData> items;
}
