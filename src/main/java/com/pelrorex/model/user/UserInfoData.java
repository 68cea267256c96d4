package com.pelrorex.model.user;

import java.io.Serializable;

/**
 * Serializable read-only user profile with getters and no setters. memberId is a long here,
 * whereas UserLoginData keeps its memberId as a String.
 */
public class UserInfoData implements Serializable {
    private long memberId;
    private String nickname;
    private String avatar;
    private String phone;
    private String promotionCode;

    public long getMemberId() {
        return memberId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getPromotionCode() {
        return promotionCode;
    }
}
