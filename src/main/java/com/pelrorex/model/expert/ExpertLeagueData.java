/*
 * competitionId is a boxed Integer, so it can be null, and unboxing it to int then throws
 * NullPointerException.
 */
package com.pelrorex.model.expert;

import java.io.Serializable;

public class ExpertLeagueData implements Serializable {
    private Integer competitionId;
    private String competitionName;

    public Integer getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }
}
