/*
 * Set-only holder for password, phone number and SMS code; fields not set stay null.
 */
package com.pelrorex.dto.user;

public class BindCellphoneDTO {
    private String password;
    private String phone;
    private String smsCaptcha;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsCaptcha(String smsCaptcha) {
        this.smsCaptcha = smsCaptcha;
    }
}
