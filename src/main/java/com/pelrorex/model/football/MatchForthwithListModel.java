/*
 * Maps string keys to lists of FootballListData; LinkedHashMap iterates keys in the order they
 * were first put.
 */
package com.pelrorex.model.football;

import com.pelrorex.model.BaseModel;
import com.pelrorex.model.match.FootballListData;

import java.util.LinkedHashMap;
import java.util.List;

public class MatchForthwithListModel extends BaseModel{
    public LinkedHashMap<String,List<FootballListData>> data;
}
