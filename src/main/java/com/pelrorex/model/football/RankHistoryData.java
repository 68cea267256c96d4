/*
 * Holds one season, team and competition position record, with year kept as a String.
 */
package com.pelrorex.model.football;

import com.google.gson.Gson;

import java.io.Serializable;

public class RankHistoryData implements Serializable {
    public int seasonId;
    public int position;
    public int teamId;
    public int competitionId;
    public String year;
    public String competitionName;
    /**
     * Uses a fresh Gson; unknown keys are ignored and absent ones leave 0 or null.
     */
    public static RankHistoryData objectFromData(String str) {
        return new Gson().fromJson(str, RankHistoryData.class);
    }
}
