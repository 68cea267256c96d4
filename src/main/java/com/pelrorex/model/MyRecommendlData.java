/*
 * Extends BaseModel with a public items list, where each item describes one article and its nested
 * list of matches. Items expose only getters, so this code reads their values but never changes
 * them. Unset ints and longs read 0, and unset lists read null.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.List;

public class MyRecommendlData extends BaseModel {
    /**
     * This field is public and may be null, and callers read it directly with no getter in
     * between.
     */
    public List<ItemsBean> items;

    public static class ItemsBean implements Serializable {
        /**
         * articleId is a long, so storing it in an int truncates any value beyond the int range.
         */
        private long articleId;
        private String title;
        private int ruleType;
        private int articleSchedules;
        private int goldnum;
        private String articleStatus;
        private List<MatchListBean> matchList;

        public long getArticleId() {
            return articleId;
        }

        public String getTitle() {
            return title;
        }

        public int getRuleType() {
            return ruleType;
        }

        public int getArticleSchedules() {
            return articleSchedules;
        }

        public int getGoldnum() {
            return goldnum;
        }

        public String getArticleStatus() {
            return articleStatus;
        }

        public List<MatchListBean> getMatchList() {
            return matchList;
        }

        public static class MatchListBean implements Serializable {
            private String matchTime;
            private String competitionName;
            private String homeTeamName;
            private String awayTeamName;

            public String getMatchTime() {
                return matchTime;
            }

            public String getCompetitionName() {
                return competitionName;
            }

            public String getHomeTeamName() {
                return homeTeamName;
            }

            public String getAwayTeamName() {
                return awayTeamName;
            }
        }
    }
}
