/*
 * Holds the full state of one match: ids, names, logos, positions, times, status, and per-side
 * scores, cards, corners, overtime and penalty counts. Every getter returns its field and every
 * setter stores its argument unchecked, so a field never set reads as 0, 0L or null. No accessor
 * derives one field from another; a total is never computed from half, overtime or penalty scores.
 */
package com.pelrorex.model.football;

/**
 * Unlike CurrentScheduleData it does not implement Serializable and has no Gson factory, so it is
 * filled through its setters or by code that writes private fields reflectively.
 */
public class FootballDetailData {

    private int environmentWeather;
    private int awayOvertimeScore;
    private String competitionName;
    private long matchTime;
    private String awayLogo;
    private String awayTeamName;
    /**
     * Positions are Strings for both sides, so this class implies no numeric ordering between
     * them.
     */
    private String awayPosition;
    private int homeTeamId;
    private int awayTeamId;
    private int awayPenaltyScore;
    /**
     * Card and corner counts are plain ints per side, with no cap and no link between them.
     */
    private int awayRedCards;
    private int homeRedCards;
    private int awayCornerkick;
    private int homePenaltyScore;
    private int awayYellowCards;
    private String homePosition;
    private int homeYellowCards;
    private int homeOvertimeScore;
    /**
     * nowMatchTime is a String and liveTime an int; the class keeps them apart and never derives
     * one from the other or from matchTime.
     */
    private String nowMatchTime;
    private int homeCornerkick;
    private int awayScore;
    private String homeTeamName;
    private String homeLogo;
    private int liveTime;
    /**
     * status is a String here while CurrentScheduleData keeps status as an int, so values cannot
     * be compared across the two without conversion.
     */
    private String status;
    private int matchId;
    private int competitionId;
    /**
     * Four ints share one declaration, each with its own getter and setter; kickoffTime is an int
     * while matchTime is a long.
     */
    private int homeScore,homeHalfScore,awayHalfScore,kickoffTime;


    public int getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(int liveTime) {
        this.liveTime = liveTime;
    }

    public int getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(int competitionId) {
        this.competitionId = competitionId;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores the string as given, null included; it is not checked against any fixed set of
     * values.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getNowMatchTime() {
        return nowMatchTime;
    }

    public void setNowMatchTime(String nowMatchTime) {
        this.nowMatchTime = nowMatchTime;
    }

    public int getEnvironmentWeather() {
        return environmentWeather;
    }

    public void setEnvironmentWeather(int environmentWeather) {
        this.environmentWeather = environmentWeather;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public long getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(long matchTime) {
        this.matchTime = matchTime;
    }

    public int getKickoffTime() {
        return kickoffTime;
    }

    public void setKickoffTime(int kickoffTime) {
        this.kickoffTime = kickoffTime;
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

    public String getHomeLogo() {
        return homeLogo;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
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

    /**
     * No bound check: any int, negative included, is stored as is, and homeScore stays separate
     * from the half, overtime and penalty scores.
     */
    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }

    public int getHomeHalfScore() {
        return homeHalfScore;
    }

    public void setHomeHalfScore(int homeHalfScore) {
        this.homeHalfScore = homeHalfScore;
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

    public int getHomeCornerkick() {
        return homeCornerkick;
    }

    public void setHomeCornerkick(int homeCornerkick) {
        this.homeCornerkick = homeCornerkick;
    }

    /**
     * Overtime and penalty scores sit apart from homeScore: setting homeScore 1 and
     * homePenaltyScore 4 leaves getHomeScore at 1, since no accessor sums them.
     */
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

    public String getAwayLogo() {
        return awayLogo;
    }

    public void setAwayLogo(String awayLogo) {
        this.awayLogo = awayLogo;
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

    public int getAwayCornerkick() {
        return awayCornerkick;
    }

    public void setAwayCornerkick(int awayCornerkick) {
        this.awayCornerkick = awayCornerkick;
    }

    /**
     * Mirrors the home side: awayOvertimeScore and awayPenaltyScore never change awayScore, and
     * the caller combines them if a total is needed.
     */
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
}
