/*
 * One match summary with ids, team names and logos, scores, status, competition, time and
 * liveTime, all read-only through getters. The seven int fields default to 0, so a score that was
 * never filled in reads the same as a real 0-0. status and liveTime likewise read 0 when absent.
 */
package com.pelrorex.model.home;

import java.io.Serializable;

public class HomeMatchData implements Serializable {
    private int matchId;
    private int homeTeamId;
    private int awayTeamId;
    private String homeTeamName;
    private String awayTeamName;
    private String homeLogo;
    private String awayLogo;
    private int homeScore;
    private int awayScore;
    private int status;
    private String competitionName;
    /**
     * matchTime is a string and liveTime an int; they are separate fields, and nothing here
     * derives one from the other.
     */
    private String matchTime;
    private int liveTime;

    public int getMatchId() {
        return matchId;
    }

    public int getHomeTeamId() {
        return homeTeamId;
    }

    public int getAwayTeamId() {
        return awayTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public String getAwayLogo() {
        return awayLogo;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public int getAwayScore() {
        return awayScore;
    }

    public int getStatus() {
        return status;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public int getLiveTime() {
        return liveTime;
    }
}
