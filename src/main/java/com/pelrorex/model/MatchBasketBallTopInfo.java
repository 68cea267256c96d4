/*
 * Stores five int values for a basketball match header, each behind a getter and a setter that do
 * no validation.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * The int fields default to 0, so an unset value cannot be told from a real zero; with no
 * serialVersionUID, one is derived from the class shape.
 */
public class MatchBasketBallTopInfo implements Serializable {
    int matchId;
    /**
     * No setter checks its range, so zero or negative values are stored as given.
     */
    int matchAllSection;
    int eventId;
    int matchStatus;
    int matchTime;

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public int getMatchAllSection() {
        return matchAllSection;
    }

    public void setMatchAllSection(int matchAllSection) {
        this.matchAllSection = matchAllSection;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public int getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(int matchTime) {
        this.matchTime = matchTime;
    }
}
