/*
 * Carries a target position index, which is set once through its constructor.
 */
package com.pelrorex.event;

public class OtherJumpEvent {
    public int position;

    public OtherJumpEvent(int position) {
        this.position = position;
    }
}
