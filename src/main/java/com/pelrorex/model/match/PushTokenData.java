/*
 * Serializable holder with a private pushToken read through a getter and a public authorization
 * string that callers write directly.
 */
package com.pelrorex.model.match;

import java.io.Serializable;

public class PushTokenData implements Serializable {
    private String pushToken;
    public String authorization;

    public String getPushToken() {
        return pushToken;
    }
}
