/*
 * Carries one index value as a public field; toString prints it for logging.
 */
package com.pelrorex.event;

public class MatchScreenChangeEvent {

    public int index;

    @Override
    public String toString() {
        return "MatchScreenChangeEvent{" +
                "index=" + index +
                '}';
    }
}
