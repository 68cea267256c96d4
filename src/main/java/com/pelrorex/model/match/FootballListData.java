/*
 * Flat, serializable row for one match in a list. It holds ids, the competition name, team names
 * and string positions, per-side scores and counters, focus and status, an int liveTime, and the
 * strings spf, rq, issueNum, asiaSpf, bsSpf and northRq. Unlike FootballFocusData.ItemsBean it has
 * no competitionId and stores liveTime as an int. Every accessor is a plain getter or setter with
 * no checks, so an unset value reads as 0 for int fields and null for strings.
 */
package com.pelrorex.model.match;

import java.io.Serializable;

public class FootballListData implements Serializable {

  private int matchId;
  /**
   * long, so values beyond the int range fit; no unit or time zone is applied in this class.
   */
  private long matchTime;
  private String competitionName;
  private int homeTeamId;
  private String homeTeamName;
  /**
   * Position is text, so sorting by it is lexical unless the caller parses it first: '10' sorts
   * before '9'.
   */
  private String homePosition;
  /**
   * Score and counter fields default to 0, so an absent value cannot be told apart from a recorded
   * zero.
   */
  private int homeScore;
  private int homeHalfScore;
  private int homeCornerkick;
  private int homeRedCards;
  private int homeYellowCards;
  private int homeOvertimeScore;
  private int homePenaltyScore;
  /**
   * Away-side fields match the home-side set field for field, with the same zero default.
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
   * focus and status are raw ints; no range or meaning is enforced here.
   */
  private int focus;
  private int status;

  /**
   * The accessors for asiaSpf, bsSpf and northRq appear above their fields; declaration order has
   * no effect on behaviour in Java.
   */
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

  /**
   * asiaSpf, bsSpf, northRq, rq and issueNum hold text passed through unchanged and stay null
   * until set.
   */
  private String asiaSpf;
  private String bsSpf;
  private String northRq;
  private String rq;
  private String issueNum;

  private String spf;
  /**
   * int, so only whole numbers fit, unlike the Object-typed liveTime in
   * FootballFocusData.ItemsBean.
   */
  private int liveTime;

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

  public String getCompetitionName() {
    return competitionName;
  }

  public void setCompetitionName(String competitionName) {
    this.competitionName = competitionName;
  }

  public String getRq() {
    return rq;
  }

  public String getIssueNum() {
    return issueNum;
  }

  public void setRq(String rq) {
    this.rq = rq;
  }

  public void setIssueNum(String issueNum) {
    this.issueNum = issueNum;
  }

  public String getSpf() {
    return spf;
  }

  public void setSpf(String spf) {
    this.spf = spf;
  }

  /**
   * Returns 0 when no value was set, the same as a genuine zero.
   */
  public int getLiveTime() {
    return liveTime;
  }

  public void setLiveTime(int liveTime) {
    this.liveTime = liveTime;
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

}
