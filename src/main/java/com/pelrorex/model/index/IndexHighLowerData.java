/*
 * Groups three odds summaries, the highest, the lowest and the average, each in its own nested
 * bean. Every bean holds the same six strings: the opening and the instant values for win, tie and
 * lose. The values stay as text, so a caller that compares or averages them must parse them first.
 * A value that was never set reads as null.
 */
package com.pelrorex.model.index;

/**
 * Each accessor pair reads or assigns one bean reference directly with no checks, so the setters
 * accept null.
 */
public class IndexHighLowerData {
    /**
     * Any of the three beans stays null until set, so a caller reading, for example,
     * getMaxOdds().getInstantWin() needs a null check first.
     */
    private MaxOddsBean maxOdds;
    private MinOddsBean minOdds;
    private AvgOddsBean avgOdds;

    public MaxOddsBean getMaxOdds() {
        return maxOdds;
    }

    public void setMaxOdds(MaxOddsBean maxOdds) {
        this.maxOdds = maxOdds;
    }

    public MinOddsBean getMinOdds() {
        return minOdds;
    }

    public void setMinOdds(MinOddsBean minOdds) {
        this.minOdds = minOdds;
    }

    public AvgOddsBean getAvgOdds() {
        return avgOdds;
    }

    public void setAvgOdds(AvgOddsBean avgOdds) {
        this.avgOdds = avgOdds;
    }

    /**
     * Static nested, so it can be created without an enclosing IndexHighLowerData. Its fields
     * match MinOddsBean and AvgOddsBean one for one, but the three types are unrelated, so one
     * can't be passed where another is expected.
     */
    public static class MaxOddsBean {
        /**
         * All six fields are Strings, so a value such as "2.10" is kept as written. Comparing two
         * values needs parsing, because text order puts "10.5" before "2.1".
         */
        private String openingWin;
        private String openingTie;
        private String openingLose;
        private String instantWin;
        private String instantTie;
        private String instantLose;

        public String getOpeningWin() {
            return openingWin;
        }

        public void setOpeningWin(String openingWin) {
            this.openingWin = openingWin;
        }

        public String getOpeningTie() {
            return openingTie;
        }

        public void setOpeningTie(String openingTie) {
            this.openingTie = openingTie;
        }

        public String getOpeningLose() {
            return openingLose;
        }

        public void setOpeningLose(String openingLose) {
            this.openingLose = openingLose;
        }

        public String getInstantWin() {
            return instantWin;
        }

        public void setInstantWin(String instantWin) {
            this.instantWin = instantWin;
        }

        public String getInstantTie() {
            return instantTie;
        }

        public void setInstantTie(String instantTie) {
            this.instantTie = instantTie;
        }

        public String getInstantLose() {
            return instantLose;
        }

        public void setInstantLose(String instantLose) {
            this.instantLose = instantLose;
        }
    }

    /**
     * Holds the lowest values in the same six-field layout as MaxOddsBean and AvgOddsBean.
     */
    public static class MinOddsBean {
        private String openingWin;
        private String openingTie;
        private String openingLose;
        private String instantWin;
        private String instantTie;
        private String instantLose;

        public String getOpeningWin() {
            return openingWin;
        }

        public void setOpeningWin(String openingWin) {
            this.openingWin = openingWin;
        }

        public String getOpeningTie() {
            return openingTie;
        }

        public void setOpeningTie(String openingTie) {
            this.openingTie = openingTie;
        }

        public String getOpeningLose() {
            return openingLose;
        }

        public void setOpeningLose(String openingLose) {
            this.openingLose = openingLose;
        }

        public String getInstantWin() {
            return instantWin;
        }

        public void setInstantWin(String instantWin) {
            this.instantWin = instantWin;
        }

        public String getInstantTie() {
            return instantTie;
        }

        public void setInstantTie(String instantTie) {
            this.instantTie = instantTie;
        }

        public String getInstantLose() {
            return instantLose;
        }

        public void setInstantLose(String instantLose) {
            this.instantLose = instantLose;
        }
    }

    /**
     * Holds the average values in the same layout. Nothing here computes an average; each string
     * is stored exactly as it was set.
     */
    public static class AvgOddsBean {
        private String openingWin;
        private String openingTie;
        private String openingLose;
        private String instantWin;
        private String instantTie;
        private String instantLose;

        public String getOpeningWin() {
            return openingWin;
        }

        public void setOpeningWin(String openingWin) {
            this.openingWin = openingWin;
        }

        public String getOpeningTie() {
            return openingTie;
        }

        public void setOpeningTie(String openingTie) {
            this.openingTie = openingTie;
        }

        public String getOpeningLose() {
            return openingLose;
        }

        public void setOpeningLose(String openingLose) {
            this.openingLose = openingLose;
        }

        public String getInstantWin() {
            return instantWin;
        }

        public void setInstantWin(String instantWin) {
            this.instantWin = instantWin;
        }

        public String getInstantTie() {
            return instantTie;
        }

        public void setInstantTie(String instantTie) {
            this.instantTie = instantTie;
        }

        public String getInstantLose() {
            return instantLose;
        }

        public void setInstantLose(String instantLose) {
            this.instantLose = instantLose;
        }
    }
}
