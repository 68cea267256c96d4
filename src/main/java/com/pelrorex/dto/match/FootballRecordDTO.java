/*
 * Match id plus six boolean filters on same competition, same team, and home or away side with or
 * without competition. Each filter is set-only and stays false unless set.
 */
package com.pelrorex.dto.match;

public class FootballRecordDTO {
    private int matchId;
    private boolean sameCompetition;
    private boolean sameTeam;
    private boolean sameHomeCompetition;
    private boolean sameHome;
    private boolean sameAwayCompetition;
    private boolean sameAway;

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public void setSameCompetition(boolean sameCompetition) {
        this.sameCompetition = sameCompetition;
    }

    public void setSameTeam(boolean sameTeam) {
        this.sameTeam = sameTeam;
    }

    public void setSameHomeCompetition(boolean sameHomeCompetition) {
        this.sameHomeCompetition = sameHomeCompetition;
    }

    public void setSameHome(boolean sameHome) {
        this.sameHome = sameHome;
    }

    public void setSameAwayCompetition(boolean sameAwayCompetition) {
        this.sameAwayCompetition = sameAwayCompetition;
    }

    public void setSameAway(boolean sameAway) {
        this.sameAway = sameAway;
    }
}
