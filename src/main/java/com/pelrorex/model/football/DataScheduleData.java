/*
 * One scheduled fixture as four read-only strings, matchTime among them, so comparing match times
 * needs parsing first.
 */
package com.pelrorex.model.football;

import java.io.Serializable;

public class DataScheduleData implements Serializable {
    private String matchTime;
    private String competitionName;
    private String homeTeamName;
    private String awayTeamName;

    public String getMatchTime() {
        return matchTime;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }
}
