/*
 * Wraps one competition id that is set at construction but can be changed through its setter, so a
 * receiver that keeps the event sees later changes.
 */
package com.pelrorex.event;

public class CompetitionIdEvent {

    private int competitionId;

    public CompetitionIdEvent(int competitionId) {
        this.competitionId = competitionId;
    }

    public int getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(int competitionId) {
        this.competitionId = competitionId;
    }
}
