/*
 * Old and new passwords fixed at construction, with no accessors.
 */
package com.pelrorex.dto.user;

public class ChangePasswordDTO {
    private String oldLoginPwd;
    private String newLoginPwd;

    public ChangePasswordDTO(String oldLoginPwd, String newLoginPwd) {
        this.oldLoginPwd = oldLoginPwd;
        this.newLoginPwd = newLoginPwd;
    }
}
