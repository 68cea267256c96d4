/*
 * Describes one basketball match in a list response: ids, a time value, a state code, team and
 * competition names in plain, Zh and En forms, total scores and two lists of keyed score entries.
 * Values are private and reached only through getter and setter pairs that read or assign the
 * field directly, with no checks. When Gson fills these classes, whose SerializedName annotations
 * it reads, it writes the private fields by reflection and skips the setters, so logic added to a
 * setter would not run on parsed data.
 */
package com.pelrorex.model.basketball;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasketBallBallMatchListData {

    /**
     * matchId and the other int fields are primitives, so a key absent from the JSON leaves 0,
     * which cannot be told apart from a real 0.
     */
    private int matchId;
    private int competitionId;
    private String competitionName;
    private String competitionNameZh;
    private String competitionNameEn;
    /**
     * matchTime is a plain int with no unit or time zone attached; the class stores it as given
     * and does no conversion.
     */
    private int matchTime;
    /**
     * state is an unnamed int code; this class defines no constants or checks for its values.
     */
    private int state;
    /**
     * Stored as received; no countdown or refresh happens in this class.
     */
    private int remainTime;
    /**
     * Each team and competition name comes in three variants (no suffix, Zh, En); nothing here
     * picks one, so display code has to choose and handle any of them being null.
     */
    private String homeName;
    private String homeNameZh;
    private String homeNameEn;
    private String awayName;
    private String awayNameZh;
    private String awayNameEn;
    /**
     * homeScore and awayScore are independent of the score lists below; nothing here sums the
     * lists or checks that they agree.
     */
    private int homeScore;
    private int awayScore;
    private String competitionShortZh;
    private String competitionShortEn;
    private String homeShortNameZh;
    private String homeShortNameEn;
    private String awayShortNameZh;
    private String awayShortNameEn;
    /**
     * Positions are kept as Strings, so they are null when the key is missing.
     */
    private String homePosition;
    private String awayPosition;
    /**
     * Home and away lists use different element types because their JSON objects carry different
     * key sets.
     */
    private List<HomeScoreListBean> homeScoreList;
    private List<AwayScoreListBean> awayScoreList;

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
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

    public String getCompetitionNameZh() {
        return competitionNameZh;
    }

    public void setCompetitionNameZh(String competitionNameZh) {
        this.competitionNameZh = competitionNameZh;
    }

    public String getCompetitionNameEn() {
        return competitionNameEn;
    }

    public void setCompetitionNameEn(String competitionNameEn) {
        this.competitionNameEn = competitionNameEn;
    }

    public int getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(int matchTime) {
        this.matchTime = matchTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getHomeNameZh() {
        return homeNameZh;
    }

    public void setHomeNameZh(String homeNameZh) {
        this.homeNameZh = homeNameZh;
    }

    public String getHomeNameEn() {
        return homeNameEn;
    }

    public void setHomeNameEn(String homeNameEn) {
        this.homeNameEn = homeNameEn;
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public String getAwayNameZh() {
        return awayNameZh;
    }

    public void setAwayNameZh(String awayNameZh) {
        this.awayNameZh = awayNameZh;
    }

    public String getAwayNameEn() {
        return awayNameEn;
    }

    public void setAwayNameEn(String awayNameEn) {
        this.awayNameEn = awayNameEn;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }

    public int getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(int awayScore) {
        this.awayScore = awayScore;
    }

    public String getCompetitionShortZh() {
        return competitionShortZh;
    }

    public void setCompetitionShortZh(String competitionShortZh) {
        this.competitionShortZh = competitionShortZh;
    }

    public String getCompetitionShortEn() {
        return competitionShortEn;
    }

    public void setCompetitionShortEn(String competitionShortEn) {
        this.competitionShortEn = competitionShortEn;
    }

    public String getHomeShortNameZh() {
        return homeShortNameZh;
    }

    public void setHomeShortNameZh(String homeShortNameZh) {
        this.homeShortNameZh = homeShortNameZh;
    }

    public String getHomeShortNameEn() {
        return homeShortNameEn;
    }

    public void setHomeShortNameEn(String homeShortNameEn) {
        this.homeShortNameEn = homeShortNameEn;
    }

    public String getAwayShortNameZh() {
        return awayShortNameZh;
    }

    public void setAwayShortNameZh(String awayShortNameZh) {
        this.awayShortNameZh = awayShortNameZh;
    }

    public String getAwayShortNameEn() {
        return awayShortNameEn;
    }

    public void setAwayShortNameEn(String awayShortNameEn) {
        this.awayShortNameEn = awayShortNameEn;
    }

    public String getHomePosition() {
        return homePosition;
    }

    public void setHomePosition(String homePosition) {
        this.homePosition = homePosition;
    }

    public String getAwayPosition() {
        return awayPosition;
    }

    public void setAwayPosition(String awayPosition) {
        this.awayPosition = awayPosition;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller alter this object;
     * it is null when the key was absent.
     */
    public List<HomeScoreListBean> getHomeScoreList() {
        return homeScoreList;
    }

    public void setHomeScoreList(List<HomeScoreListBean> homeScoreList) {
        this.homeScoreList = homeScoreList;
    }

    public List<AwayScoreListBean> getAwayScoreList() {
        return awayScoreList;
    }

    /**
     * Stores the reference as passed, so later edits to that list show through this object.
     */
    public void setAwayScoreList(List<AwayScoreListBean> awayScoreList) {
        this.awayScoreList = awayScoreList;
    }

    /**
     * Static nested so Gson can create it without an enclosing BasketBallBallMatchListData
     * instance. Its JSON keys are numeric strings, which are not legal Java identifiers, so each
     * field is bound through SerializedName.
     */
    public static class HomeScoreListBean {

        /**
         * The value under key 13 is held as a String, while the other keys are ints; a non-numeric
         * value under an int key makes Gson throw JsonSyntaxException.
         */
        @SerializedName("13")
        private String score13;
        @SerializedName("22")
        private int score22;
        @SerializedName("23")
        private int score23;
        @SerializedName("33")
        private int score33;

        public String getScore13() {
            return score13;
        }

        public void setScore13(String score13) {
            this.score13 = score13;
        }

        public int getScore22() {
            return score22;
        }

        public void setScore22(int score22) {
            this.score22 = score22;
        }

        public int getScore23() {
            return score23;
        }

        public void setScore23(int score23) {
            this.score23 = score23;
        }

        public int getScore33() {
            return score33;
        }

        public void setScore33(int score33) {
            this.score33 = score33;
        }
    }

    /**
     * Same pattern as HomeScoreListBean but with five keys, 12, 22, 23, 32 and 33, all read as
     * ints.
     */
    public static class AwayScoreListBean {

        @SerializedName("12")
        private int score12;
        @SerializedName("22")
        private int score22;
        @SerializedName("23")
        private int score23;
        @SerializedName("32")
        private int score32;
        @SerializedName("33")
        private int score33;

        public int getScore12() {
            return score12;
        }

        public void setScore12(int score12) {
            this.score12 = score12;
        }

        public int getScore22() {
            return score22;
        }

        public void setScore22(int score22) {
            this.score22 = score22;
        }

        public int getScore23() {
            return score23;
        }

        public void setScore23(int score23) {
            this.score23 = score23;
        }

        public int getScore32() {
            return score32;
        }

        public void setScore32(int score32) {
            this.score32 = score32;
        }

        public int getScore33() {
            return score33;
        }

        public void setScore33(int score33) {
            this.score33 = score33;
        }
    }
}
