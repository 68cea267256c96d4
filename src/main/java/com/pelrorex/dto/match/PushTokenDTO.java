/*
 * Set-only holder whose field names keep snake_case; channels is an untyped Object array, null
 * until set.
 */
package com.pelrorex.dto.match;

public class PushTokenDTO {
    private String tenant_code;
    private String user_id;
    private Object[] channels;

    public void setTenant_code(String tenant_code) {
        this.tenant_code = tenant_code;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setChannels(Object[] channels) {
        this.channels = channels;
    }
}
