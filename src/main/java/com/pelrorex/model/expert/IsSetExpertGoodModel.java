package com.pelrorex.model.expert;

import com.pelrorex.model.BaseModel;

/**
 * 判断专家是否已经关注
 */

public class IsSetExpertGoodModel extends BaseModel{

    /**
     * 1 已经关注
     * 0 未关注
     */
    public int data;

}
