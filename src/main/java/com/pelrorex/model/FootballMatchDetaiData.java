/*
 * Serializable tree for one match's details. A top-level object holds a version number, an event
 * record (id, name, season), a timing and status record, home and away team records, and two lists
 * of per-match entries. Every part is a plain field behind a getter and setter, with no validation
 * or derived values, so nulls pass straight through.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.List;

public class FootballMatchDetaiData implements Serializable {

	/**
	 * @description：足球详情
	 */
	private static final long serialVersionUID = -2089748155633453192L;
	private MatcheventBean matchevent;
	private int version;
	private InfoBean info;
	/**
	 * The list getters return the same reference that was set. A caller that changes a returned
	 * list therefore changes this object's state.
	 */
	private List<MatchTliveBean> tlive;
	private List<MatchStatsBean> stats;
	/**
	 * home_team and away_team share the MatchTeamBean type. Which side a record describes is known
	 * only from the field that holds it.
	 */
	private MatchTeamBean home_team;
	private MatchTeamBean away_team;

	public MatcheventBean getMatchevent() {
		return matchevent;
	}

	public void setMatchevent(MatcheventBean matchevent) {
		this.matchevent = matchevent;
	}

	public MatchTeamBean getHome_team() {
		return home_team;
	}

	public void setHome_team(MatchTeamBean home_team) {
		this.home_team = home_team;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public InfoBean getInfo() {
		return info;
	}

	public void setInfo(InfoBean info) {
		this.info = info;
	}

	public MatchTeamBean getAway_team() {
		return away_team;
	}

	public void setAway_team(MatchTeamBean away_team) {
		this.away_team = away_team;
	}

	public List<MatchTliveBean> getTlive() {
		return tlive;
	}

	public void setTlive(List<MatchTliveBean> tlive) {
		this.tlive = tlive;
	}

	public List<MatchStatsBean> getStats() {
		return stats;
	}

	public void setStats(List<MatchStatsBean> stats) {
		this.stats = stats;
	}

	/**
	 * Static, so it can be built without an outer instance. It implements Serializable because
	 * default serialization of the outer object needs every non-transient field to be
	 * serializable.
	 */
	public static class MatcheventBean implements Serializable {
		/**
		 * @description：事件
		 */
		private int id;
		private String name_zh;
		private String season;

		public String getName_zh() {
			return name_zh;
		}

		public void setName_zh(String name_zh) {
			this.name_zh = name_zh;
		}

		public String getSeason() {
			return season;
		}

		public void setSeason(String season) {
			this.season = season;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}
	}

	/**
	 * All four values are ints. An unset one reads as 0, so a missing statusid or matchtime cannot
	 * be told apart from an explicit 0.
	 */
	public static class InfoBean implements Serializable {
		private int realtime;
		private int round;
		private int statusid;
		private int matchtime;

		public int getRealtime() {
			return realtime;
		}

		public void setRealtime(int realtime) {
			this.realtime = realtime;
		}

		public int getRound() {
			return round;
		}

		public void setRound(int round) {
			this.round = round;
		}

		public int getStatusid() {
			return statusid;
		}

		public void setStatusid(int statusid) {
			this.statusid = statusid;
		}

		public int getMatchtime() {
			return matchtime;
		}

		public void setMatchtime(int matchtime) {
			this.matchtime = matchtime;
		}
	}
}
