/*
 * Carries a type string and a position as public fields; toString prints both for logging.
 */
package com.pelrorex.event;

public class MatchScreenEvent {
    public String type;
    public int position;

    @Override
    public String toString() {
        return "MatchScreenEvent{" +
                "type='" + type + '\'' +
                ", position=" + position +
                '}';
    }
}
