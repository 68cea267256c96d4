/*
 * Serializable competition entry whose id, name and level have no setter or constructor, so only
 * getters expose them; checked is the only field callers can change.
 */
package com.pelrorex.model.match;

import java.io.Serializable;

public class FootballFilterData implements Serializable {
    /**
     * Boxed Integer, so getCompetitionId returns null when the value was never set.
     */
    private Integer competitionId;
    private String competitionName;
    private int level;
    private boolean checked;

    public Integer getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public int getLevel() {
        return level;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
