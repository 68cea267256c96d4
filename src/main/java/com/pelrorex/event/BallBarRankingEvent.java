/*
 * Carries three string choices for a ranking request (match type, top type and order) as public,
 * unchecked fields; toString prints each one quoted.
 */
package com.pelrorex.event;

public class BallBarRankingEvent {

    public String matchType;

    public String topType;

    public String order;

    @Override
    public String toString() {
        return "BallBarRankingEvent{" +
                "matchType='" + matchType + '\'' +
                ", topType='" + topType + '\'' +
                ", order='" + order + '\'' +
                '}';
    }
}
