/*
 * Carries a page tag string, which holds null on a fresh instance until it is set.
 */
package com.pelrorex.event;

public class MainMenuEvent {
    public String pageTag;
}
