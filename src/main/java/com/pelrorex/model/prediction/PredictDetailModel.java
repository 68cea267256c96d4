/*
 * Wraps a PredictDetailData in the public data field on top of the fields inherited from
 * BaseModel.
 */
package com.pelrorex.model.prediction;

import com.pelrorex.model.BaseModel;

public class PredictDetailModel extends BaseModel {
    public PredictDetailData data;

}
