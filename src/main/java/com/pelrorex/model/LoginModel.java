/*
 * Holds a token response as six public String fields on a BaseModel, printed in declaration order
 * by toString.
 */
package com.pelrorex.model;

public class LoginModel extends BaseModel {

    public String access_token;
    public String token_type;
    public String refresh_token;
    /**
     * Kept as a String, so expiry arithmetic needs parsing first, and Integer.parseInt throws on a
     * null or non-numeric value.
     */
    public String expires_in;
    public String scope;
    public String jti;

    @Override
    public String toString() {
        return "LoginModel{" +
                "access_token='" + access_token + '\'' +
                ", token_type='" + token_type + '\'' +
                ", refresh_token='" + refresh_token + '\'' +
                ", expires_in='" + expires_in + '\'' +
                ", scope='" + scope + '\'' +
                ", jti='" + jti + '\'' +
                '}';
    }
}
