/*
 * Wraps one PostDetailData in data beside the BaseModel fields.
 */
package com.pelrorex.model.expert;

import com.pelrorex.model.BaseModel;

public class PostDetailModel extends BaseModel{
    public PostDetailData data;
}
