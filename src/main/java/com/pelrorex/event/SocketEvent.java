/*
 * Holds one live match update as private fields: a real-time value, a status id, home and away
 * team beans, a stats list and a timeline list. The getters and setters read and write these
 * fields directly with no checks. The lists are kept and returned as the same references, so a
 * change made through one holder shows up for every holder.
 */
package com.pelrorex.event;

import com.pelrorex.model.MatchStatsBean;
import com.pelrorex.model.MatchTeamBean;
import com.pelrorex.model.MatchTliveBean;

import java.util.List;

public class SocketEvent {
    private int realtime;
    private int statusid;

    private MatchTeamBean home_team;

    private MatchTeamBean away_team;

    private List<MatchStatsBean> stats;


    private List<MatchTliveBean> tlive;

    public int getRealtime() {
        return realtime;
    }

    public void setRealtime(int realtime) {
        this.realtime = realtime;
    }

    public int getStatusid() {
        return statusid;
    }

    public void setStatusid(int statusid) {
        this.statusid = statusid;
    }

    public MatchTeamBean getHome_team() {
        return home_team;
    }

    public void setHome_team(MatchTeamBean home_team) {
        this.home_team = home_team;
    }

    public MatchTeamBean getAway_team() {
        return away_team;
    }

    public void setAway_team(MatchTeamBean away_team) {
        this.away_team = away_team;
    }

    public List<MatchStatsBean> getStats() {
        return stats;
    }

    public void setStats(List<MatchStatsBean> stats) {
        this.stats = stats;
    }

    public List<MatchTliveBean> getTlive() {
        return tlive;
    }

    public void setTlive(List<MatchTliveBean> tlive) {
        this.tlive = tlive;
    }
}
