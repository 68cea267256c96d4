/*
 * Serializable snapshot of one match's live data: four lists (text commentary, statistics, trend
 * rows and events), each read through its own getter, plus a public matchId. The three nested
 * static classes have private fields with getters only, so their values come in from outside the
 * class and not from setters. Nothing here initialises the lists, so any list getter returns null
 * when its field was never set.
 */
package com.pelrorex.model.match;

import java.io.Serializable;
import java.util.List;

public class FootballLiveData implements Serializable {
    /**
     * Public and writable, unlike the private list fields, so callers set and read it directly.
     */
    public int matchId;
    private List<TextLiveListBean> tlive;
    private List<StatListBean> statList;
    /**
     * Each inner list is one row of strings; the class puts no rule on row length or content.
     */
    private List<List<String>> trend;
    private List<EventListBean> eventList;

    public List<TextLiveListBean> getTlive() {
        return tlive;
    }

    public List<StatListBean> getStatList() {
        return statList;
    }

    public List<List<String>> getTrend() {
        return trend;
    }

    public List<EventListBean> getEventList() {
        return eventList;
    }

    /**
     * One text commentary entry: a time string, its text and an int type code.
     */
    public static class TextLiveListBean implements Serializable {
        private String time;
        private String data;
        private int type;

        public String getTime() {
            return time;
        }

        public String getData() {
            return data;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * One statistic row that pairs a home value and an away value under an int status code.
     */
    public static class StatListBean implements Serializable {
        private int status;
        private int home;
        private int away;

        public int getStatus() {
            return status;
        }

        public int getHome() {
            return home;
        }

        public int getAway() {
            return away;
        }
    }

    /**
     * One match event; time is an int here, while TextLiveListBean keeps time as a String.
     * inPlayerName and outPlayerName are carried alongside playerName, together with the home and
     * away score fields.
     */
    public static class EventListBean implements Serializable {
        private int type;
        private int typeV2;
        private int time;
        private int position;
        private int homeScore;
        private int awayScore;
        private String playerName;
        private String inPlayerName;
        private String outPlayerName;

        public int getType() {
            return type;
        }

        public int getTypeV2() {
            return typeV2;
        }

        public int getTime() {
            return time;
        }

        public int getPosition() {
            return position;
        }

        public int getHomeScore() {
            return homeScore;
        }

        public int getAwayScore() {
            return awayScore;
        }

        public String getPlayerName() {
            return playerName;
        }

        public String getInPlayerName() {
            return inPlayerName;
        }

        public String getOutPlayerName() {
            return outPlayerName;
        }
    }
}
