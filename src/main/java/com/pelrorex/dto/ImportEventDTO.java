/*
 * Holds an event's time and type as ints, both readable and writable, defaulting to 0.
 */
package com.pelrorex.dto;

public class ImportEventDTO {
    private int time;
    private int type;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
