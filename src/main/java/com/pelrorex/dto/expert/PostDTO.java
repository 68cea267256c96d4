/*
 * Write-only value holder for a post: title, content, gold amount, refund and rule type flags, and
 * a list of per-match entries. Nothing can be read back through its own methods.
 */
package com.pelrorex.dto.expert;

import java.util.List;

public class PostDTO {
    private String title;
    private String content;
    /**
     * Unset int fields such as goldnum, isRefund and ruleType stay 0.
     */
    private int goldnum;
    private int isRefund;
    private int ruleType;
    /**
     * Null until setTmpList is called; the list reference is stored as given.
     */
    private List<TmpListBean> tmpList;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGoldnum(int goldnum) {
        this.goldnum = goldnum;
    }

    public void setIsRefund(int isRefund) {
        this.isRefund = isRefund;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public void setTmpList(List<TmpListBean> tmpList) {
        this.tmpList = tmpList;
    }

    /**
     * One entry per selected match: competition and match ids, match time, team names, and the
     * chosen rule with its name, attribute and kinds value. Like the outer class, it exposes only
     * setters.
     */
    public static class TmpListBean {
        private int competitionId;
        private int matchId;
        /**
         * Set separately from the outer ruleType; neither fills in the other.
         */
        private int ruleType;
        private String matchTime;
        private String homeTeamName;
        private String awayTeamName;
        private int matchType;
        private String competitionName;
        private String kindsValue;
        private int ruleId;
        private String ruleName;
        private String ruleAttributeName;
        private int attributeType;

        public void setCompetitionId(int competitionId) {
            this.competitionId = competitionId;
        }

        public void setMatchId(int matchId) {
            this.matchId = matchId;
        }

        public void setRuleType(int ruleType) {
            this.ruleType = ruleType;
        }

        public void setMatchTime(String matchTime) {
            this.matchTime = matchTime;
        }

        public void setHomeTeamName(String homeTeamName) {
            this.homeTeamName = homeTeamName;
        }

        public void setAwayTeamName(String awayTeamName) {
            this.awayTeamName = awayTeamName;
        }

        public void setMatchType(int matchType) {
            this.matchType = matchType;
        }

        public void setCompetitionName(String competitionName) {
            this.competitionName = competitionName;
        }

        public void setKindsValue(String kindsValue) {
            this.kindsValue = kindsValue;
        }

        public void setRuleId(int ruleId) {
            this.ruleId = ruleId;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }

        public void setRuleAttributeName(String ruleAttributeName) {
            this.ruleAttributeName = ruleAttributeName;
        }

        public void setAttributeType(int attributeType) {
            this.attributeType = attributeType;
        }
    }
}
