/*
 * Holds six int counters, an up and a down count for each of home, tie and away, plus three
 * averages kept as strings, all behind plain getters and setters.
 */
package com.pelrorex.model.match;

public class FootballOddStatsData {

  /**
   * Counters default to 0 when not supplied; nothing here checks that they are non-negative.
   */
  private int homeUpCount;
  private int homeDownCount;
  private int tieUpCount;
  private int tieDownCount;
  private int awayUpCount;
  private int awayDownCount;
  /**
   * Averages stay as strings, so callers must parse them, for example with Double.parseDouble,
   * before doing arithmetic; null means no value was set.
   */
  private String homeWinAvg;
  private String tieAvg;
  private String awayWinAvg;

  public int getHomeUpCount() {
    return homeUpCount;
  }

  public void setHomeUpCount(int homeUpCount) {
    this.homeUpCount = homeUpCount;
  }

  public int getHomeDownCount() {
    return homeDownCount;
  }

  public void setHomeDownCount(int homeDownCount) {
    this.homeDownCount = homeDownCount;
  }

  public int getTieUpCount() {
    return tieUpCount;
  }

  public void setTieUpCount(int tieUpCount) {
    this.tieUpCount = tieUpCount;
  }

  public int getTieDownCount() {
    return tieDownCount;
  }

  public void setTieDownCount(int tieDownCount) {
    this.tieDownCount = tieDownCount;
  }

  public int getAwayUpCount() {
    return awayUpCount;
  }

  public void setAwayUpCount(int awayUpCount) {
    this.awayUpCount = awayUpCount;
  }

  public int getAwayDownCount() {
    return awayDownCount;
  }

  public void setAwayDownCount(int awayDownCount) {
    this.awayDownCount = awayDownCount;
  }

  public String getHomeWinAvg() {
    return homeWinAvg;
  }

  public void setHomeWinAvg(String homeWinAvg) {
    this.homeWinAvg = homeWinAvg;
  }

  public String getTieAvg() {
    return tieAvg;
  }

  public void setTieAvg(String tieAvg) {
    this.tieAvg = tieAvg;
  }

  public String getAwayWinAvg() {
    return awayWinAvg;
  }

  public void setAwayWinAvg(String awayWinAvg) {
    this.awayWinAvg = awayWinAvg;
  }
}
