package com.pelrorex.model.user;

import com.pelrorex.model.BaseModel;

/**
 * Extends BaseModel with a public ExpertBasicData field named data.
 */
public class ExpertBasicModel extends BaseModel {
    public ExpertBasicData data;
}
