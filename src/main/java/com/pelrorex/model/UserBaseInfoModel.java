/*
 * Wraps one UserBaseInfoData in data on top of BaseModel and declares no toString.
 */
package com.pelrorex.model;

public class UserBaseInfoModel extends BaseModel {
    public UserBaseInfoData data;
}
