package com.pelrorex.model.user;

import com.pelrorex.model.BaseModel;

/**
 * Extends BaseModel with a public UserLoginData field, the same payload type that UserRegistModel
 * holds.
 */
public class UserLoginModel extends BaseModel {
    public UserLoginData data;
}
