/*
 * Groups match rows under one date string. The outer object carries the date and a list of
 * ItemsBean, and each ItemsBean holds one match's ids, competition and team names, string
 * positions, per-side score, half, corner, card, overtime and penalty counts, plus focus, status,
 * liveTime and the strings spf, rq, issueNum, asiaSpf, bsSpf and northRq. Every field is private
 * and exposed through getters and setters that only read or assign, with no checks and no copying.
 */
package com.pelrorex.model.match;

import java.io.Serializable;
import java.util.List;

public class FootballFocusData implements Serializable {

  /**
   * Date label for the group, kept as raw text; nothing in this class parses it or checks its
   * format.
   */
  private String date;

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  /**
   * Returns the stored list reference itself, so changes a caller makes to it show up in this
   * object; it is null until set or filled.
   */
  public List<ItemsBean> getItems() {
    return items;
  }

  /**
   * Stores the caller's list as given, without a copy, so later edits to that list also change
   * this object.
   */
  public void setItems(List<ItemsBean> items) {
    this.items = items;
  }

  private List<ItemsBean> items;

  /**
   * Static, so each list element can be created on its own without an enclosing FootballFocusData
   * instance.
   */
  public static class ItemsBean {

    /**
     * int identifier, so any id must fit within 2147483647.
     */
    private int matchId;
    /**
     * Kept as a long, so values past the int limit of 2147483647 still fit; nothing here converts
     * units or formats it.
     */
    private long matchTime;
    private int competitionId;
    private String competitionName;
    private int homeTeamId;
    private String homeTeamName;
    /**
     * Position is text, so a string comparison puts '10' before '9'; parse it first if numeric
     * order matters.
     */
    private String homePosition;
    /**
     * Home-side counters are plain ints that default to 0 when unset, so a missing value reads the
     * same as a recorded zero.
     */
    private int homeScore;
    private int homeHalfScore;
    private int homeCornerkick;
    private int homeRedCards;
    private int homeYellowCards;
    private int homeOvertimeScore;
    private int homePenaltyScore;
    /**
     * Away-side fields mirror the home-side ones one for one, and the same zero default applies.
     */
    private int awayTeamId;
    private String awayTeamName;
    private String awayPosition;
    private int awayScore;
    private int awayHalfScore;
    private int awayCornerkick;
    private int awayRedCards;
    private int awayYellowCards;
    private int awayOvertimeScore;
    private int awayPenaltyScore;
    /**
     * focus and status are raw ints; this class attaches no meaning or allowed range to either
     * one.
     */
    private int focus;
    private int status;
    /**
     * Typed as Object, so the runtime class depends on how it was filled. Under Gson's default
     * mapping, a JSON number such as 45 arrives as the Double 45.0 and a JSON string as a String,
     * so check the type before casting.
     */
    private Object liveTime;
    /**
     * spf, rq and issueNum are opaque strings passed through unchanged; nothing here parses them.
     */
    private String spf;
    private String rq;
    private String issueNum;
    /**
     * asiaSpf, bsSpf and northRq are also unchecked strings and stay null when no value is
     * supplied.
     */
    private String asiaSpf;
    private String bsSpf;
    private String northRq;

    public String getAsiaSpf() {
      return asiaSpf;
    }

    public void setAsiaSpf(String asiaSpf) {
      this.asiaSpf = asiaSpf;
    }

    public String getBsSpf() {
      return bsSpf;
    }

    public void setBsSpf(String bsSpf) {
      this.bsSpf = bsSpf;
    }

    public String getNorthRq() {
      return northRq;
    }

    public void setNorthRq(String northRq) {
      this.northRq = northRq;
    }

    public int getMatchId() {
      return matchId;
    }

    public void setMatchId(int matchId) {
      this.matchId = matchId;
    }

    public long getMatchTime() {
      return matchTime;
    }

    public void setMatchTime(long matchTime) {
      this.matchTime = matchTime;
    }

    public int getCompetitionId() {
      return competitionId;
    }

    public void setCompetitionId(int competitionId) {
      this.competitionId = competitionId;
    }

    public String getCompetitionName() {
      return competitionName;
    }

    public void setCompetitionName(String competitionName) {
      this.competitionName = competitionName;
    }

    public int getHomeTeamId() {
      return homeTeamId;
    }

    public void setHomeTeamId(int homeTeamId) {
      this.homeTeamId = homeTeamId;
    }

    public String getHomeTeamName() {
      return homeTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
      this.homeTeamName = homeTeamName;
    }

    public String getHomePosition() {
      return homePosition;
    }

    public void setHomePosition(String homePosition) {
      this.homePosition = homePosition;
    }

    public int getHomeScore() {
      return homeScore;
    }

    public void setHomeScore(int homeScore) {
      this.homeScore = homeScore;
    }

    public int getHomeHalfScore() {
      return homeHalfScore;
    }

    public void setHomeHalfScore(int homeHalfScore) {
      this.homeHalfScore = homeHalfScore;
    }

    public int getHomeCornerkick() {
      return homeCornerkick;
    }

    public void setHomeCornerkick(int homeCornerkick) {
      this.homeCornerkick = homeCornerkick;
    }

    public int getHomeRedCards() {
      return homeRedCards;
    }

    public void setHomeRedCards(int homeRedCards) {
      this.homeRedCards = homeRedCards;
    }

    public int getHomeYellowCards() {
      return homeYellowCards;
    }

    public void setHomeYellowCards(int homeYellowCards) {
      this.homeYellowCards = homeYellowCards;
    }

    public int getHomeOvertimeScore() {
      return homeOvertimeScore;
    }

    public void setHomeOvertimeScore(int homeOvertimeScore) {
      this.homeOvertimeScore = homeOvertimeScore;
    }

    public int getHomePenaltyScore() {
      return homePenaltyScore;
    }

    public void setHomePenaltyScore(int homePenaltyScore) {
      this.homePenaltyScore = homePenaltyScore;
    }

    public int getAwayTeamId() {
      return awayTeamId;
    }

    public void setAwayTeamId(int awayTeamId) {
      this.awayTeamId = awayTeamId;
    }

    public String getAwayTeamName() {
      return awayTeamName;
    }

    public void setAwayTeamName(String awayTeamName) {
      this.awayTeamName = awayTeamName;
    }

    public String getAwayPosition() {
      return awayPosition;
    }

    public void setAwayPosition(String awayPosition) {
      this.awayPosition = awayPosition;
    }

    public int getAwayScore() {
      return awayScore;
    }

    public void setAwayScore(int awayScore) {
      this.awayScore = awayScore;
    }

    public int getAwayHalfScore() {
      return awayHalfScore;
    }

    public void setAwayHalfScore(int awayHalfScore) {
      this.awayHalfScore = awayHalfScore;
    }

    public int getAwayCornerkick() {
      return awayCornerkick;
    }

    public void setAwayCornerkick(int awayCornerkick) {
      this.awayCornerkick = awayCornerkick;
    }

    public int getAwayRedCards() {
      return awayRedCards;
    }

    public void setAwayRedCards(int awayRedCards) {
      this.awayRedCards = awayRedCards;
    }

    public int getAwayYellowCards() {
      return awayYellowCards;
    }

    public void setAwayYellowCards(int awayYellowCards) {
      this.awayYellowCards = awayYellowCards;
    }

    public int getAwayOvertimeScore() {
      return awayOvertimeScore;
    }

    public void setAwayOvertimeScore(int awayOvertimeScore) {
      this.awayOvertimeScore = awayOvertimeScore;
    }

    public int getAwayPenaltyScore() {
      return awayPenaltyScore;
    }

    public void setAwayPenaltyScore(int awayPenaltyScore) {
      this.awayPenaltyScore = awayPenaltyScore;
    }

    public int getFocus() {
      return focus;
    }

    public void setFocus(int focus) {
      this.focus = focus;
    }

    public int getStatus() {
      return status;
    }

    public void setStatus(int status) {
      this.status = status;
    }

    /**
     * Returns the stored value uncast; see the field note for the types it may hold.
     */
    public Object getLiveTime() {
      return liveTime;
    }

    public void setLiveTime(Object liveTime) {
      this.liveTime = liveTime;
    }

    public String getSpf() {
      return spf;
    }

    public void setSpf(String spf) {
      this.spf = spf;
    }

    public String getRq() {
      return rq;
    }

    public void setRq(String rq) {
      this.rq = rq;
    }

    public String getIssueNum() {
      return issueNum;
    }

    public void setIssueNum(String issueNum) {
      this.issueNum = issueNum;
    }
  }
}
