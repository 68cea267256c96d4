package com.pelrorex.model.user;

import java.io.Serializable;

/**
 * Serializable login result holding member id, name, nickname and token, all Strings and read only
 * through getters; UserLoginModel and UserRegistModel both carry it.
 */
public class UserLoginData implements Serializable {
    private String memberId;
    private String memberName;
    private String nickname;
    private String token;

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getToken() {
        return token;
    }
}
