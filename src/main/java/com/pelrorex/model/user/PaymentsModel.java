/*
 * Wraps a PaymentsData in the public data field on top of the fields inherited from BaseModel.
 */
package com.pelrorex.model.user;

import com.pelrorex.model.BaseModel;

public class PaymentsModel extends BaseModel {
    public PaymentsData data;
}
