/*
 * Collects match history for a fixture: three lists of past-match rows and three summary results.
 * The row types extend VsHistoryListBean and the summary types extend VsResult without adding
 * anything, so code written against the base classes handles all three of each. All values are
 * read-only here, and unset lists and results read null.
 */
package com.pelrorex.model.football;

import java.io.Serializable;
import java.util.List;

public class DataRecordData implements Serializable {
    private List<VsHistoryListBean> vsHistoryList;
    private List<HomeHistoryListBean> homeHistoryList;
    /**
     * Generics are invariant, so a List<AwayHistoryListBean> can go where List<? extends
     * VsHistoryListBean> is expected but not where List<VsHistoryListBean> is.
     */
    private List<AwayHistoryListBean> awayHistoryList;
    private VsResult vsResult;
    private HomeRecentResult homeRecentResult;
    private AwayRecentResult awayRecentResult;

    public List<VsHistoryListBean> getVsHistoryList() {
        return vsHistoryList;
    }

    public List<HomeHistoryListBean> getHomeHistoryList() {
        return homeHistoryList;
    }

    public List<AwayHistoryListBean> getAwayHistoryList() {
        return awayHistoryList;
    }

    public VsResult getVsResult() {
        return vsResult;
    }

    public HomeRecentResult getHomeRecentResult() {
        return homeRecentResult;
    }

    public AwayRecentResult getAwayRecentResult() {
        return awayRecentResult;
    }

    /**
     * This is not FootBallDataData.VsHistoryListBean: it adds panLuResult, jinQiu and
     * jinQiuResult. The two classes are unrelated types, so one can't be assigned to the other.
     */
    public static class VsHistoryListBean implements Serializable {
        private String matchTime;
        private String competitionName;
        private String homeTeamName;
        private String awayTeamName;
        private int homeScore;
        private int awayScore;
        private int homeHalfScore;
        private int awayHalfScore;
        private String panLu;
        /**
         * The two result fields are ints and read 0 when unset, while panLu and jinQiu beside them
         * are strings that read null.
         */
        private int panLuResult;
        private String jinQiu;
        private int jinQiuResult;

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

        public int getHomeScore() {
            return homeScore;
        }

        public int getAwayScore() {
            return awayScore;
        }

        public int getHomeHalfScore() {
            return homeHalfScore;
        }

        public int getAwayHalfScore() {
            return awayHalfScore;
        }

        public String getPanLu() {
            return panLu;
        }

        public int getPanLuResult() {
            return panLuResult;
        }

        public String getJinQiu() {
            return jinQiu;
        }

        public int getJinQiuResult() {
            return jinQiuResult;
        }
    }

    public static class HomeHistoryListBean extends VsHistoryListBean {
    }

    public static class AwayHistoryListBean extends VsHistoryListBean {
    }

    /**
     * Every summary value is a string, rates and counts included. Comparing winRate with another
     * rate needs parsing first and handling of null, since no default is set.
     */
    public static class VsResult implements Serializable {
        private String win;
        private String tie;
        private String lose;
        private String winRate;
        private String loseCount;
        private String jqCount;
        private String panWinRate;
        private String panBigRate;

        public String getWin() {
            return win;
        }

        public String getTie() {
            return tie;
        }

        public String getLose() {
            return lose;
        }

        public String getWinRate() {
            return winRate;
        }

        public String getLoseCount() {
            return loseCount;
        }

        public String getJqCount() {
            return jqCount;
        }

        public String getPanWinRate() {
            return panWinRate;
        }

        public String getPanBigRate() {
            return panBigRate;
        }
    }

    /**
     * Adds no members, so a HomeRecentResult is used exactly like a VsResult.
     */
    public static class HomeRecentResult extends VsResult {
    }

    public static class AwayRecentResult extends VsResult {
    }
}
