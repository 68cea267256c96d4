/*
 * Holds a flat record with the same score, team-name and counter fields as
 * FootballGoalData.DataBean, plus a matchId, without the channel and tenant envelope. The fields
 * are public and also wrapped by getters and setters, so callers can read or write them either
 * way. objectFromData builds an instance from a JSON string with Gson.
 */
package com.pelrorex.model.websocket;

import com.google.gson.Gson;

import java.io.Serializable;

@SuppressWarnings("unused")
public class GoalDTO implements Serializable {

    public int awayScore;
    public String awayTeamNameEn;
    public String awayTeamNameZh;
    public int homeScore;
    public String homeTeamNameEn;
    public String homeTeamNameZh;
    /**
     * This field has no counterpart in FootballGoalData.DataBean and stays 0 when the JSON does
     * not supply it.
     */
    public int matchId;
    public int position;
    public int second;
    public int time;

    public int getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(int awayScore) {
        this.awayScore = awayScore;
    }

    public String getAwayTeamNameEn() {
        return awayTeamNameEn;
    }

    public void setAwayTeamNameEn(String awayTeamNameEn) {
        this.awayTeamNameEn = awayTeamNameEn;
    }

    public String getAwayTeamNameZh() {
        return awayTeamNameZh;
    }

    public void setAwayTeamNameZh(String awayTeamNameZh) {
        this.awayTeamNameZh = awayTeamNameZh;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }

    public String getHomeTeamNameEn() {
        return homeTeamNameEn;
    }

    public void setHomeTeamNameEn(String homeTeamNameEn) {
        this.homeTeamNameEn = homeTeamNameEn;
    }

    public String getHomeTeamNameZh() {
        return homeTeamNameZh;
    }

    public void setHomeTeamNameZh(String homeTeamNameZh) {
        this.homeTeamNameZh = homeTeamNameZh;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }


    /**
     * A new Gson is made per call; keys match the field names, absent keys leave the Java
     * defaults, and malformed JSON makes Gson throw JsonSyntaxException.
     */
    public static GoalDTO objectFromData(String str) {
        return new Gson().fromJson(str, GoalDTO.class);
    }
}
