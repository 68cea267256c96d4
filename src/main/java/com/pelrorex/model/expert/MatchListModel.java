/*
 * Carries MatchListData entries in items beside the BaseModel fields.
 */
package com.pelrorex.model.expert;

import com.pelrorex.model.BaseModel;

import java.util.List;

public class MatchListModel extends BaseModel {
    public List<MatchListData> items;
}
