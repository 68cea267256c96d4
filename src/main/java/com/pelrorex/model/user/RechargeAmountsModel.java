/*
 * Carries a public list of boxed Integer values on top of the inherited BaseModel fields, so an
 * element can be null.
 */
package com.pelrorex.model.user;

import com.pelrorex.model.BaseModel;

import java.util.List;

public class RechargeAmountsModel extends BaseModel {
    public List<Integer> items;
}
