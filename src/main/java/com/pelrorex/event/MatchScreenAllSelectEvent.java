/*
 * Carries one index value for a select-all action; toString prints it for logging.
 */
package com.pelrorex.event;

public class MatchScreenAllSelectEvent {
    public int index;

    @Override
    public String toString() {
        return "MatchScreenAllSelectEvent{" +
                "index=" + index +
                '}';
    }
}
