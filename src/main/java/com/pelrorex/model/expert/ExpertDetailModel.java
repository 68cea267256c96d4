/*
 * Extends BaseModel with one public, nullable ExpertDetailData field named data.
 */
package com.pelrorex.model.expert;

import com.pelrorex.model.BaseModel;

public class ExpertDetailModel extends BaseModel {
    public ExpertDetailData data;
}
