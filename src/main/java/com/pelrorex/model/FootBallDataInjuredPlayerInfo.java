/*
 * Carries four string values for one player (logo, name, position and reason), read through
 * getters only and null until filled in.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class FootBallDataInjuredPlayerInfo implements Serializable {
    private String logo;
    private String name;
    private String position;
    private String reason;

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getReason() {
        return reason;
    }
}
