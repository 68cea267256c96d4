/*
 * Carries a number and an eventIds string as public fields; toString prints both and quotes the
 * ids string.
 */
package com.pelrorex.event;

//现在用来作为单选的操作的
public class MatchScreenOnClikEvent {

    public int num;

    public String eventIds;

    @Override
    public String toString() {
        return "MatchScreenOnClikEvent{" +
                "num=" + num +
                ", eventIds='" + eventIds + '\'' +
                '}';
    }
}
