/*
 * Phone, type and captcha are Strings fixed at construction, with no accessors.
 */
package com.pelrorex.dto.user;

public class SmsAuthDTO {
    private String phone;
    private String type;
    private String captcha;

    //type 2找回密码 3绑定手机; captcha 为滑块验证结果
    public SmsAuthDTO(String phone, String type, String captcha) {
        this.phone = phone;
        this.type = type;
        this.captcha = captcha;
    }
}
