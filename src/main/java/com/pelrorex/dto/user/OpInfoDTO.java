/*
 * Holds one public String, null until assigned.
 */
package com.pelrorex.dto.user;

/**
 * OpenInstall 安装参数(JSON)中的邀请码。
 */
public class OpInfoDTO {
    public String inviteCode;
}
