/*
 * Carries a public list of PredictonMoneyData entries on top of the fields inherited from
 * BaseModel.
 */
package com.pelrorex.model.user;

import com.pelrorex.model.BaseModel;

import java.util.List;

public class PredictonMoneyModel extends BaseModel {
    public List<PredictonMoneyData> items;
}
