/*
 * Carries a target position index, which is set once through the constructor.
 */
package com.pelrorex.event;

public class MainJumpEvent {
    public int position;

    public MainJumpEvent(int position) {
        this.position = position;
    }
}
