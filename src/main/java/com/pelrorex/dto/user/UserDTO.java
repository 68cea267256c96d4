/*
 * Set-only holder for member name, password, nickname, captcha and recommend code. Nothing reads
 * back through its methods, and unset fields stay null.
 */
package com.pelrorex.dto.user;

public class UserDTO {
    private String memberName;
    private String password;
    private String nickname;
    private String captcha;
    private String recommendCode;

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }
}
