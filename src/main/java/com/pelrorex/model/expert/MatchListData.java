/*
 * Describes one match (competition, teams and time) plus a list of rules, each holding a list of
 * attributes. Most fields are read-only. kindValue, rulePosition, each rule's ruleName and each
 * attribute's checked flag have setters, so these are the values callers change in place. The
 * nested lists are returned directly, so such changes are seen by every holder of the same
 * MatchListData.
 */
package com.pelrorex.model.expert;

import java.io.Serializable;
import java.util.List;

public class MatchListData implements Serializable {
    private int competitionId;
    private String competitionName;
    private int matchId;
    private String matchTime;
    private String homeTeamName;
    private String awayTeamName;
    private String kindValue;
    private int rulePosition;
    private List<RulesBean> rules;

    public int getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public int getMatchId() {
        return matchId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getKindValue() {
        return kindValue;
    }

    public void setKindValue(String kindValue) {
        this.kindValue = kindValue;
    }

    public int getRulePosition() {
        return rulePosition;
    }

    /**
     * Stored exactly as given; nothing here checks it against the size of rules or rejects a
     * negative value.
     */
    public void setRulePosition(int rulePosition) {
        this.rulePosition = rulePosition;
    }

    public List<RulesBean> getRules() {
        return rules;
    }

    public static class RulesBean implements Serializable {
        private String ruleCode;
        private String ruleName;
        /**
         * kindsValue has no setter, unlike the outer kindValue, and nothing here keeps the two in
         * step.
         */
        private String kindsValue;
        private List<AttrListBean> attrList;

        public String getRuleCode() {
            return ruleCode;
        }

        public String getRuleName() {
            return ruleName;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }

        public String getKindsValue() {
            return kindsValue;
        }

        public List<AttrListBean> getAttrList() {
            return attrList;
        }

        public static class AttrListBean implements Serializable {
            private String attributeCode;
            private String attributeName;
            /**
             * Defaults to false. setChecked changes only this attribute and leaves the other
             * attributes of the same rule untouched.
             */
            private boolean checked;

            public String getAttributeCode() {
                return attributeCode;
            }

            public String getAttributeName() {
                return attributeName;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
