/*
 * Serializable read-only record for one prediction-list match: team ids and names, time strings, a
 * focus flag, a prediction result with its rate, and the three outcome strings homeWin, draw and
 * awayWin. Every field is private with a getter and no setter, so the values arrive from outside
 * the class.
 */
package com.pelrorex.model.prediction;

import java.io.Serializable;

public class PredictionListData implements Serializable {
    private int matchId;
    private int homeTeamId;
    private int awayTeamId;
    private String homeTeamName;
    private String awayTeamName;
    private String shortName;
    private String dayNumber;
    private String matchTime;
    /**
     * An int rather than a boolean; the class sets no allowed values for it.
     */
    private int isFocus;
    private int predictionResult;
    /**
     * Kept as a String, so callers format or parse it themselves.
     */
    private String predictionResultRate;
    /**
     * homeWin, draw and awayWin are Strings, not numbers, so no rounding or parsing happens here.
     */
    private String homeWin;
    private String draw;
    private String awayWin;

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

    public String getShortName() {
        return shortName;
    }

    public String getDayNumber() {
        return dayNumber;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public int getPredictionResult() {
        return predictionResult;
    }

    public String getPredictionResultRate() {
        return predictionResultRate;
    }

    public String getHomeWin() {
        return homeWin;
    }

    public String getDraw() {
        return draw;
    }

    public String getAwayWin() {
        return awayWin;
    }
}
