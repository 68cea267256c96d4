/*
 * Holds a message envelope, a channel name and tenant code, wrapping a nested DataBean with the
 * two teams' names and scores plus three integer counters. Every field is private and exposed only
 * through plain getters and setters. Nothing is validated or converted, so unset strings stay null
 * and unset ints stay 0.
 */
package com.pelrorex.model.websocket;

public class FootballGoalData {

    private String channelName;
    /**
     * The nested payload; it stays null until setData is called or a parser fills it.
     */
    private DataBean data;
    private String tenantCode;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so a DataBean can be created on its own without an enclosing FootballGoalData
     * instance.
     */
    public static class DataBean {

        /**
         * Score and team-name fields come in away and home pairs, and each team name is stored
         * separately in En and Zh forms, neither derived from the other.
         */
        private int awayScore;
        private String awayTeamNameEn;
        private String awayTeamNameZh;
        private int homeScore;
        private String homeTeamNameEn;
        private String homeTeamNameZh;
        /**
         * position, second and time are stored exactly as given; the class does no range check or
         * conversion between them.
         */
        private int position;
        private int second;
        private int time;

        public int getAwayScore() {
            return awayScore;
        }

        public void setAwayScore(int awayScore) {
            this.awayScore = awayScore;
        }

        public String getAwayTeamNameEn() {
            return awayTeamNameEn;
        }

        public void setAwayTeamNameEn(String awayTeamNameEn) {
            this.awayTeamNameEn = awayTeamNameEn;
        }

        public String getAwayTeamNameZh() {
            return awayTeamNameZh;
        }

        public void setAwayTeamNameZh(String awayTeamNameZh) {
            this.awayTeamNameZh = awayTeamNameZh;
        }

        public int getHomeScore() {
            return homeScore;
        }

        public void setHomeScore(int homeScore) {
            this.homeScore = homeScore;
        }

        public String getHomeTeamNameEn() {
            return homeTeamNameEn;
        }

        public void setHomeTeamNameEn(String homeTeamNameEn) {
            this.homeTeamNameEn = homeTeamNameEn;
        }

        public String getHomeTeamNameZh() {
            return homeTeamNameZh;
        }

        public void setHomeTeamNameZh(String homeTeamNameZh) {
            this.homeTeamNameZh = homeTeamNameZh;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getSecond() {
            return second;
        }

        public void setSecond(int second) {
            this.second = second;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }
    }
}
