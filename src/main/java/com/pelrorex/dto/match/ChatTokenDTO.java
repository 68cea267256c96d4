/*
 * Set-only holder for a chat room request: tenant code and key, room code, and the user's name,
 * numeric id and type. Unset fields stay null, or 0 for userId.
 */
package com.pelrorex.dto.match;

public class ChatTokenDTO {
    private String tenantCode;
    private String tenantKey;
    private String roomCode;
    private String userName;
    private long userId;
    private String userType;

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
