/*
 * Carries an index and an eventIds string as public, unchecked fields; toString prints both and
 * quotes the ids.
 */
package com.pelrorex.event;

public class MatchScreenOkEvent {
    public int index;
    public String eventIds;

    @Override
    public String toString() {
        return "MatchScreenOkEvent{" +
                "index=" + index +
                ", eventIds='" + eventIds + '\'' +
                '}';
    }
}
