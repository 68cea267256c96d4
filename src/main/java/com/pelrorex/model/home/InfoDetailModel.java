/*
 * Response model wrapping a single info detail record in its public data field.
 */
package com.pelrorex.model.home;

import com.pelrorex.model.BaseModel;

public class InfoDetailModel extends BaseModel {
    public InfoDetailData data;
}
