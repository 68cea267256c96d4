/*
 * Set-only holder for a password reset: captcha, new password, phone and SMS code. Fields not set
 * stay null.
 */
package com.pelrorex.dto.user;

public class ResetPsdDTO {
    private String captcha;
    private String newLoginPwd;
    private String phone;
    private String smsCaptcha;

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setNewLoginPwd(String newLoginPwd) {
        this.newLoginPwd = newLoginPwd;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsCaptcha(String smsCaptcha) {
        this.smsCaptcha = smsCaptcha;
    }
}
