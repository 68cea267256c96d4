/*
 * Groups a basketball match's header info with a home and an away team score, exposed through
 * plain getters and setters.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, the runtime derives one from the class shape, so adding or
 * renaming members changes it; serializing also needs each field object to be Serializable or
 * null.
 */
public class MatchBasketBallDetailDTO implements Serializable {
    /**
     * Fields are package-private, so code in com.pelrorex.model can read and write them without
     * the setters.
     */
    MatchBasketBallTopInfo matchBasketBallTopInfo;
    MatchBasketBallTeamScore homeTeam;
    MatchBasketBallTeamScore awayTeam;

    public MatchBasketBallTopInfo getMatchBasketBallTopInfo() {
        return matchBasketBallTopInfo;
    }

    public void setMatchBasketBallTopInfo(MatchBasketBallTopInfo matchBasketBallTopInfo) {
        this.matchBasketBallTopInfo = matchBasketBallTopInfo;
    }

    public MatchBasketBallTeamScore getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(MatchBasketBallTeamScore homeTeam) {
        this.homeTeam = homeTeam;
    }

    public MatchBasketBallTeamScore getAwayTeam() {
        return awayTeam;
    }

    public void setAwayTeam(MatchBasketBallTeamScore awayTeam) {
        this.awayTeam = awayTeam;
    }
}
