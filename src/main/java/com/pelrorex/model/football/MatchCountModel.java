/*
 * Carries one MatchCountData payload over BaseModel; null until assigned.
 */
package com.pelrorex.model.football;

import com.pelrorex.model.BaseModel;

public class MatchCountModel extends BaseModel {
    public MatchCountData data;
}
