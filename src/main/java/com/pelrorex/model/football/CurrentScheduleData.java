/*
 * Holds one scheduled match's time, competition, status, team ids, names and full and half scores
 * as public fields.
 */
package com.pelrorex.model.football;

import com.google.gson.Gson;

import java.io.Serializable;

public class CurrentScheduleData implements Serializable {
    public long matchTime;
    public String competitionName;
    public int status;
    public int homeTeamId;
    public String homeTeamName;
    public int homeScore;
    public int homeHalfScore;
    public int awayTeamId;
    public String awayTeamName;
    public int awayScore;
    public int awayHalfScore;


    /**
     * Uses a new Gson per call: keys must match field names, absent keys leave 0 or null,
     * malformed JSON throws.
     */
    public static CurrentScheduleData objectFromData(String str) {
        return new Gson().fromJson(str, CurrentScheduleData.class);
    }

}
