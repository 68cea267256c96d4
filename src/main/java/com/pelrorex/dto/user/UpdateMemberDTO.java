/*
 * Public nickname and avatar Strings; either may stay null.
 */
package com.pelrorex.dto.user;

public class UpdateMemberDTO {
    public String nickname;
    public String avatar;
}
