/*
 * Carries a type string and a list position as public fields, in the same shape as the follow
 * event.
 */
package com.pelrorex.event;

public class BallNoFollowEvent {
    public String type;
    public int position;

    @Override
    public String toString() {
        return "BallFollowEvent{" +
                "type='" + type + '\'' +
                '}';
    }
}
