/*
 * Wraps one UserData in data on top of BaseModel; toString prints only data.
 */
package com.pelrorex.model;

public class UserModel extends BaseModel{
    public UserData data;

    @Override
    public String toString() {
        return "UserModel{" +
                "data=" + data +
                "}";
    }
}
