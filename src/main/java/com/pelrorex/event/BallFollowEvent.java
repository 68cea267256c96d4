/*
 * Carries a type string and a list position as public fields; toString prints both values for
 * logging.
 */
package com.pelrorex.event;

public class BallFollowEvent {
    public String type;
    public int position;

    @Override
    public String toString() {
        return "BallFollowEvent{" +
                "type='" + type + '\'' +
                ", position=" + position +
                '}';
    }
}
