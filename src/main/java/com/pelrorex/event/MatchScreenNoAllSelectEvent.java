/*
 * Carries one index value as a public field; toString prints it for logging.
 */
package com.pelrorex.event;

//在非全选状态，或者反选后没有一个有的情况下的状态提示
public class MatchScreenNoAllSelectEvent {
    public int index;

    @Override
    public String toString() {
        return "MatchScreenNoAllSelectEvent{" +
                "index=" + index +
                '}';
    }
}
