/*
 * Describes one past match as read-only values: names, date, event and rate as strings, and
 * full-time and half-time scores as ints. With no setters, unset ints read 0, so a 0-0 result
 * looks the same as scores that were never filled in.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class FootBallHistroyMatchData implements Serializable {
    private String date;
    private String eventName;
    private String homeTeamName;
    private String awayTeamName;
    private int homeTeamScore;
    private int awayTeamScore;
    private int homeTeamHalf;
    private int awayTeamHalf;
    private String rate;

    public String getDate() {
        return date;
    }

    public String getEventName() {
        return eventName;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public int getHomeTeamScore() {
        return homeTeamScore;
    }

    public int getAwayTeamScore() {
        return awayTeamScore;
    }

    public int getHomeTeamHalf() {
        return homeTeamHalf;
    }

    public int getAwayTeamHalf() {
        return awayTeamHalf;
    }

    public String getRate() {
        return rate;
    }
}
