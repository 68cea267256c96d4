package com.pelrorex.model.user;

import com.pelrorex.model.BaseModel;

/**
 * Extends BaseModel with a private UserLoginData payload read through getData, unlike the public
 * field in UserLoginModel.
 */
public class UserRegistModel extends BaseModel {
    private UserLoginData data;

    public UserLoginData getData() {
        return data;
    }
}
