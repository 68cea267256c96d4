/*
 * Holds one posted article record with a nested list of match entries, each carrying team names,
 * competition, match time and rule labels. Every accessor only reads or writes its own field with
 * no checks, so fields never set stay at 0, 0L or null. The outer record and its match entries
 * share nothing but the list reference.
 */
package com.pelrorex.model.expert;

import java.util.List;

public class PostedListData {

    private int articleId;
    private int ruleType;
    private long createTime;
    private int articleSchedules;
    /**
     * goldnum is kept as a String, not a number, so any parsing and handling of a bad value falls
     * to the caller.
     */
    private String goldnum;
    private int redBlack;
    /**
     * getMatchList hands back this stored reference itself, so changes made to the returned list
     * change this record, and it is null until setMatchList runs.
     */
    private List<MatchListBean> matchList;
    private int nearly;
    /**
     * title is public and has no getter or setter, so code reads and writes it directly, unlike
     * the other fields.
     */
    public String title;


    public int getNearly() {
        return nearly;
    }

    public void setNearly(int nearly) {
        this.nearly = nearly;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public int getRuleType() {
        return ruleType;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public int getArticleSchedules() {
        return articleSchedules;
    }

    public void setArticleSchedules(int articleSchedules) {
        this.articleSchedules = articleSchedules;
    }

    public String getGoldnum() {
        return goldnum;
    }

    public void setGoldnum(String goldnum) {
        this.goldnum = goldnum;
    }

    public int getRedBlack() {
        return redBlack;
    }

    public void setRedBlack(int redBlack) {
        this.redBlack = redBlack;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public List<MatchListBean> getMatchList() {
        return matchList;
    }

    public void setMatchList(List<MatchListBean> matchList) {
        this.matchList = matchList;
    }

    /**
     * Static nested, so a MatchListBean can be created without a PostedListData instance and holds
     * no link back to the record that lists it.
     */
    public static class MatchListBean {

        private String kindsValue;


        public int getMatchId() {
            return matchId;
        }

        public void setMatchId(int matchId) {
            this.matchId = matchId;
        }

        /**
         * matchId is declared after its accessors; field order in Java does not affect them.
         */
        private int matchId;
        /**
         * competitionId is typed Object, so it holds whatever the setter was given and callers
         * must check its runtime type before casting.
         */
        private Object competitionId;
        private String competitionName;
        /**
         * matchTime and createTime are stored as given longs; no unit or time zone handling
         * happens here.
         */
        private long matchTime;
        private String homeTeamName;
        private String awayTeamName;
        private String ruleName;
        private String ruleAttributeName;

        public Object getCompetitionId() {
            return competitionId;
        }

        public void setCompetitionId(Object competitionId) {
            this.competitionId = competitionId;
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

        public String getHomeTeamName() {
            return homeTeamName;
        }

        public void setHomeTeamName(String homeTeamName) {
            this.homeTeamName = homeTeamName;
        }

        public String getAwayTeamName() {
            return awayTeamName;
        }

        public void setAwayTeamName(String awayTeamName) {
            this.awayTeamName = awayTeamName;
        }

        public String getRuleName() {
            return ruleName;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }

        public String getRuleAttributeName() {
            return ruleAttributeName;
        }

        public void setRuleAttributeName(String ruleAttributeName) {
            this.ruleAttributeName = ruleAttributeName;
        }

        public String getKindsValue() {
            return kindsValue;
        }

        public void setKindsValue(String kindsValue) {
            this.kindsValue = kindsValue;
        }
    }
}
