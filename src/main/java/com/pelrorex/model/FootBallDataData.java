/*
 * Holds one football match payload as plain read-only beans: two team summaries, per-side player
 * lists and three lists of past match rows. Every nested type is a static Serializable class, so
 * each one serializes without a hidden reference to an outer instance. No setters or constructors
 * are declared, so the shown code only reads these fields. An instance made with new keeps Java
 * defaults, null for each object and list and 0 for each int, so callers must null-check the lists
 * before iterating.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.List;

public class FootBallDataData implements Serializable {
    private HomeTeamBean homeTeam;
    private AwayTeamBean awayTeam;
    private PlayersBean players;
    /**
     * HomeHistoryListBean and AwayHistoryListBean add nothing to VsHistoryListBean. Because Java
     * generics are invariant, a List<HomeHistoryListBean> can go where List<? extends
     * VsHistoryListBean> is expected but not where List<VsHistoryListBean> is.
     */
    private List<VsHistoryListBean> vsHistoryList;
    private List<HomeHistoryListBean> homeHistoryList;
    private List<AwayHistoryListBean> awayHistoryList;

    public HomeTeamBean getHomeTeam() {
        return homeTeam;
    }

    public AwayTeamBean getAwayTeam() {
        return awayTeam;
    }

    public PlayersBean getPlayers() {
        return players;
    }

    public List<VsHistoryListBean> getVsHistoryList() {
        return vsHistoryList;
    }

    public List<HomeHistoryListBean> getHomeHistoryList() {
        return homeHistoryList;
    }

    public List<AwayHistoryListBean> getAwayHistoryList() {
        return awayHistoryList;
    }

    /**
     * The six goal counters are plain ints beside matchCount, and nothing here bounds them or ties
     * them together. Any ratio a caller derives from them must guard against matchCount being 0.
     */
    public static class HomeTeamBean implements Serializable {
        private String name;
        private String teamLogo;
        private int matchCount;
        private int fifteenGoalNumber;
        private int thirtyGoalNumber;
        private int fortyFiveGoalNumber;
        private int sixtyGoalNumber;
        private int seventyFiveGoalNumber;
        private int ninetyFiveGoalNumber;

        public String getName() {
            return name;
        }

        public String getTeamLogo() {
            return teamLogo;
        }

        public int getMatchCount() {
            return matchCount;
        }

        public int getFifteenGoalNumber() {
            return fifteenGoalNumber;
        }

        public int getThirtyGoalNumber() {
            return thirtyGoalNumber;
        }

        public int getFortyFiveGoalNumber() {
            return fortyFiveGoalNumber;
        }

        public int getSixtyGoalNumber() {
            return sixtyGoalNumber;
        }

        public int getSeventyFiveGoalNumber() {
            return seventyFiveGoalNumber;
        }

        public int getNinetyFiveGoalNumber() {
            return ninetyFiveGoalNumber;
        }
    }

    /**
     * Adds no members, so an away team has exactly the fields of HomeTeamBean and can be used
     * wherever a HomeTeamBean is expected.
     */
    public static class AwayTeamBean extends HomeTeamBean {
    }

    public static class PlayersBean implements Serializable {
        private List<HomeBean> home;
        private List<AwayBean> away;

        public List<HomeBean> getHome() {
            return home;
        }

        public List<AwayBean> getAway() {
            return away;
        }

        /**
         * All five values are strings, including marketValue, so any arithmetic on it needs
         * parsing that handles null or non-numeric text.
         */
        public static class HomeBean implements Serializable {
            private String name;
            private String position;
            private String healthStatus;
            private String marketValue;
            private String marketValueCurrency;

            public String getName() {
                return name;
            }

            public String getPosition() {
                return position;
            }

            public String getHealthStatus() {
                return healthStatus;
            }

            public String getMarketValue() {
                return marketValue;
            }

            public String getMarketValueCurrency() {
                return marketValueCurrency;
            }
        }

        public static class AwayBean extends HomeBean {
        }
    }

    public static class VsHistoryListBean implements Serializable {
        private String matchTime;
        private String competitionName;
        private String homeTeamName;
        private String awayTeamName;
        private int homeScore;
        private int awayScore;
        private int homeHalfScore;
        private int awayHalfScore;
        /**
         * panLu is kept as the raw string given, while the score ints beside it read 0 when unset.
         */
        private String panLu;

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
    }

    public static class HomeHistoryListBean extends VsHistoryListBean {
    }

    public static class AwayHistoryListBean extends VsHistoryListBean {
    }
}
