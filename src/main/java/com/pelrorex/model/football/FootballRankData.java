/*
 * Holds a season's rank rows for home and away, with both lists reusing
 * CompetionRankData.RanksBean. The season is given both as a year string and as an int seasonId
 * that reads 0 when unset.
 */
package com.pelrorex.model.football;

import java.io.Serializable;
import java.util.List;

public class FootballRankData implements Serializable {
    private String year;
    private int seasonId;
    private List<CompetionRankData.RanksBean> homeRanks;
    private List<CompetionRankData.RanksBean> awayRanks;

    public String getYear() {
        return year;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public List<CompetionRankData.RanksBean> getHomeRanks() {
        return homeRanks;
    }

    public List<CompetionRankData.RanksBean> getAwayRanks() {
        return awayRanks;
    }
}
