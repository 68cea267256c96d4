/*
 * Serializable pair of a display name and a type string, both public and set only through the
 * constructor.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class BallMatchData implements Serializable {
    public String name;
    public String type;

    public BallMatchData(String name, String type) {
        this.name = name;
        this.type = type;
    }
}
