/*
 * Gives a match lineup for both sides: formations and team names as strings, and starters, bench
 * players and substitutions as lists. Each side has its own list types for starters and bench, but
 * the away types only extend the home ones without new members. Substitutions for both sides share
 * PlayerChanger, whose fields are public. Every other value is read-only through getters, and
 * unset lists read null.
 */
package com.pelrorex.model.football;

import java.io.Serializable;
import java.util.List;

public class DataLineupData implements Serializable {
    private String homeFormation;
    private String awayFormation;
    private String homeTeamName;
    private String awayTeamName;
    private List<HomeBean> home;
    private List<AwayBean> away;
    private List<HomeBenchBean> homeBench;
    private List<AwayBenchBean> awayBench;
    private List<PlayerChanger> homeChanger;
    private List<PlayerChanger> awayChanger;

    public String getHomeFormation() {
        return homeFormation;
    }

    public String getAwayFormation() {
        return awayFormation;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public List<HomeBean> getHome() {
        return home;
    }

    public List<AwayBean> getAway() {
        return away;
    }

    public List<HomeBenchBean> getHomeBench() {
        return homeBench;
    }

    public List<AwayBenchBean> getAwayBench() {
        return awayBench;
    }

    public List<PlayerChanger> getHomeChanger() {
        return homeChanger;
    }

    public List<PlayerChanger> getAwayChanger() {
        return awayChanger;
    }

    public static class HomeBean implements Serializable {
        private String name;
        /**
         * shirtNumber is a string, so numeric ordering needs parsing; a plain string sort puts 10
         * before 9.
         */
        private String shirtNumber;
        private String logo;
        private int x;
        private int y;

        public String getName() {
            return name;
        }

        public String getShirtNumber() {
            return shirtNumber;
        }

        public String getLogo() {
            return logo;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }
    }

    public static class AwayBean extends HomeBean {
    }

    /**
     * Differs from HomeBean by carrying a position string in place of the x and y ints.
     */
    public static class HomeBenchBean implements Serializable {
        private String name;
        private String shirtNumber;
        private String logo;
        private String position;

        public String getName() {
            return name;
        }

        public String getShirtNumber() {
            return shirtNumber;
        }

        public String getLogo() {
            return logo;
        }

        public String getPosition() {
            return position;
        }
    }

    public static class AwayBenchBean extends HomeBenchBean {
    }

    /**
     * Holds one substitution as public strings for the incoming player, the outgoing player and
     * the time. Callers read and write these fields directly.
     */
    public static class PlayerChanger implements Serializable {
        public String inPlayerName;
        public String inShirtNumber;
        public String inLogo;
        public String outPlayerName;
        public String outShirtNumber;
        public String outLogo;
        public String time;
    }
}
