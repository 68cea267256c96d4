/*
 * Holds the state of one match, with the same id, competition, team, score and counter fields as
 * FootballFocusData.ItemsBean, an int liveTime and a String spf, while rq and issueNum are typed
 * Object. The class does not implement Serializable. Every getter and setter only reads or writes
 * one private field, with no checks or copying.
 */
package com.pelrorex.model.match;

public class FootballOngoingData {

  /**
   * int id, the same type used for matchId by the other match classes here, so values can be
   * compared directly across them.
   */
  private int matchId;
  /**
   * long, so values past 2147483647 fit; no unit conversion is done here.
   */
  private long matchTime;
  private int competitionId;
  private String competitionName;
  private int homeTeamId;
  private String homeTeamName;
  /**
   * Text position, so '10' compares below '9' as a string; parse it before ordering numerically.
   */
  private String homePosition;
  /**
   * Score, corner and card counters are ints that read 0 when absent, which looks the same as a
   * real zero.
   */
  private int homeScore;
  private int homeHalfScore;
  private int homeCornerkick;
  private int homeRedCards;
  private int homeYellowCards;
  private int homeOvertimeScore;
  private int homePenaltyScore;
  /**
   * Away-side fields mirror the home-side set one for one.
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
   * focus and status have no enforced range or meaning in this class.
   */
  private int focus;
  private int status;
  /**
   * Whole-number int here, whereas FootballFocusData.ItemsBean keeps liveTime as Object.
   */
  private int liveTime;
  private String spf;
  /**
   * Object-typed, so the runtime class depends on how the object was filled. Under Gson's default
   * mapping a JSON string stays a String but a number such as 3 becomes the Double 3.0, so cast
   * only after an instanceof check.
   */
  private Object rq;
  /**
   * Same Object typing as rq; null here means no value was set or the source sent null.
   */
  private Object issueNum;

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

  public int getLiveTime() {
    return liveTime;
  }

  public void setLiveTime(int liveTime) {
    this.liveTime = liveTime;
  }

  public String getSpf() {
    return spf;
  }

  public void setSpf(String spf) {
    this.spf = spf;
  }

  /**
   * Returns the stored value uncast; callers decide how to handle each possible runtime type.
   */
  public Object getRq() {
    return rq;
  }

  /**
   * Accepts any object, so nothing keeps its type consistent with issueNum or with the String rq
   * in FootballListData.
   */
  public void setRq(Object rq) {
    this.rq = rq;
  }

  public Object getIssueNum() {
    return issueNum;
  }

  public void setIssueNum(Object issueNum) {
    this.issueNum = issueNum;
  }
}
