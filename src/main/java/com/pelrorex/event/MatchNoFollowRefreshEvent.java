/*
 * Has no fields, so posting an instance is the whole signal and a receiver only checks the class.
 */
package com.pelrorex.event;

public class MatchNoFollowRefreshEvent {
}
