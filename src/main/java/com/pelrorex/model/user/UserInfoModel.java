package com.pelrorex.model.user;

import com.pelrorex.model.BaseModel;

/**
 * Extends BaseModel with a private UserInfoData payload that is exposed only through getData.
 */
public class UserInfoModel extends BaseModel {
    private UserInfoData data;

    public UserInfoData getData() {
        return data;
    }
}
