/*
 * Holds an eventName and liveUrl pair as public String fields, serializable, with a toString that
 * quotes both values, so a null prints as 'null'.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class CurrentMatchData implements Serializable {
    private static final long serialVersionUID = -1266398266439688274L;
    public String eventName;
    public String liveUrl;
    @Override
    public String toString() {
        return "CurrentMatchData{" +
                "eventName='" + eventName + '\'' +
                ", liveUrl='" + liveUrl + '\'' +
                '}';
    }
}
