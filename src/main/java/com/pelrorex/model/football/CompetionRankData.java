/*
 * Holds a ranking table as a list of rows plus a separate list of promotion entries. Every row
 * value is a string, even counts like won, draw and points, so sorting or summing needs parsing
 * first. Integer.parseInt throws NumberFormatException on null or non-numeric text.
 */
package com.pelrorex.model.football;

import java.io.Serializable;
import java.util.List;

public class CompetionRankData implements Serializable {
    private List<RanksBean> ranks;
    private List<PromotionsBean> promotions;

    public List<RanksBean> getRanks() {
        return ranks;
    }

    public List<PromotionsBean> getPromotions() {
        return promotions;
    }

    /**
     * FootballRankData reuses this class for both its home and away rank lists, so any change here
     * affects both.
     */
    public static class RanksBean implements Serializable {
        private String position;
        private String teamName;
        private String total;
        private String won;
        private String draw;
        private String loss;
        private String goals;
        private String goalsAgainst;
        private String points;
        private String promotionColor;

        public String getPosition() {
            return position;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getTotal() {
            return total;
        }

        public String getWon() {
            return won;
        }

        public String getDraw() {
            return draw;
        }

        public String getLoss() {
            return loss;
        }

        public String getGoals() {
            return goals;
        }

        public String getGoalsAgainst() {
            return goalsAgainst;
        }

        public String getPoints() {
            return points;
        }

        public String getPromotionColor() {
            return promotionColor;
        }
    }

    /**
     * Two public string fields with no getters, read and written directly.
     */
    public static class PromotionsBean implements Serializable {
        public String color;
        public String name;
    }
}
