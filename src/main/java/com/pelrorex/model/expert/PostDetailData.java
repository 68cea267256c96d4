/*
 * Holds the detail of one expert article: the expert's profile and record, the article's title and
 * content, its price and purchase state, and its matches. The data nests three levels deep: each
 * MatchListBean keeps a list of AttrBean options, and each level reaches the next only through a
 * list reference. All three classes are plain beans whose setters store values unchanged, so any
 * unset field stays at its Java default.
 */
package com.pelrorex.model.expert;

import java.util.List;

/**
 * Several figures that ExpertRecommendListData keeps as Strings are ints here: expertId,
 * twelveOfX, twelve, linkwin, ruleType, articleSchedules and goldnum. A missing value therefore
 * reads as 0 here, not null.
 */
public class PostDetailData {

    /**
     * An int, so no value beyond 2147483647 fits.
     */
    private int restTime;
    /**
     * memberId is a long while expertId is an int, so an expertId above 2147483647 cannot be held
     * here.
     */
    private long memberId;
    private int expertId;
    private String positionName;
    private String positionLogo;
    private String memberName;
    private String nickname;
    private String avatar;
    private String tenantCode;
    private String winrate;
    private String returnrate;
    private int twelveOfX;
    private int twelve;
    private int linkwin;
    private String title;
    private String content;
    private int ruleType;
    private int articleSchedules;
    private int goldnum;
    /**
     * isRefund, buyFlag and redBlack are ints rather than booleans and accept any value unchecked;
     * only concernFlag uses boolean.
     */
    private int isRefund;
    /**
     * A plain int count, never checked against any other field.
     */
    private int buynum;
    private int buyFlag;
    private int redBlack;
    private boolean concernFlag;
    /**
     * Null until setMatchList runs, so readers must handle null as well as an empty list.
     */
    private List<MatchListBean> matchList;
    private int redNum;
    private int artcileNum;

    /**
     * Reads articleStatus, which is declared further down; a method may use a field declared
     * anywhere in the class.
     */
    public String getArticleStatus() {
        return articleStatus;
    }

    public void setArticleStatus(String articleStatus) {
        this.articleStatus = articleStatus;
    }

    /**
     * A String with no fixed set of values enforced here.
     */
    private String articleStatus;

    public int getArtcileNum() {
        return artcileNum;
    }

    public void setArtcileNum(int artcileNum) {
        this.artcileNum = artcileNum;
    }

    public int getRedNum() {
        return redNum;
    }

    public void setRedNum(int redNum) {
        this.redNum = redNum;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public int getExpertId() {
        return expertId;
    }

    public void setExpertId(int expertId) {
        this.expertId = expertId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getPositionLogo() {
        return positionLogo;
    }

    public void setPositionLogo(String positionLogo) {
        this.positionLogo = positionLogo;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getWinrate() {
        return winrate;
    }

    public void setWinrate(String winrate) {
        this.winrate = winrate;
    }

    public String getReturnrate() {
        return returnrate;
    }

    public void setReturnrate(String returnrate) {
        this.returnrate = returnrate;
    }

    public int getTwelveOfX() {
        return twelveOfX;
    }

    public void setTwelveOfX(int twelveOfX) {
        this.twelveOfX = twelveOfX;
    }

    public int getTwelve() {
        return twelve;
    }

    public void setTwelve(int twelve) {
        this.twelve = twelve;
    }

    public int getLinkwin() {
        return linkwin;
    }

    public void setLinkwin(int linkwin) {
        this.linkwin = linkwin;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getRuleType() {
        return ruleType;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public int getArticleSchedules() {
        return articleSchedules;
    }

    public void setArticleSchedules(int articleSchedules) {
        this.articleSchedules = articleSchedules;
    }

    public int getGoldnum() {
        return goldnum;
    }

    public void setGoldnum(int goldnum) {
        this.goldnum = goldnum;
    }

    public int getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(int isRefund) {
        this.isRefund = isRefund;
    }

    public int getBuynum() {
        return buynum;
    }

    public void setBuynum(int buynum) {
        this.buynum = buynum;
    }

    public int getBuyFlag() {
        return buyFlag;
    }

    public void setBuyFlag(int buyFlag) {
        this.buyFlag = buyFlag;
    }

    public int getRestTime() {
        return restTime;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    public int getRedBlack() {
        return redBlack;
    }

    public void setRedBlack(int redBlack) {
        this.redBlack = redBlack;
    }

    public boolean isConcernFlag() {
        return concernFlag;
    }

    public void setConcernFlag(boolean concernFlag) {
        this.concernFlag = concernFlag;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this object.
     */
    public List<MatchListBean> getMatchList() {
        return matchList;
    }

    /**
     * Stores the given reference without copying and accepts null.
     */
    public void setMatchList(List<MatchListBean> matchList) {
        this.matchList = matchList;
    }

    /**
     * One match within the article. Unlike ExpertRecommendListData.MatchListBean, matchTime here
     * is a long and the match and team IDs are ints.
     */
    public static class MatchListBean {

        /**
         * winCode and plate are kept as text and are not interpreted here.
         */
        private String winCode;
        private String plate;
        private long matchTime;
        private String competitionName;
        /**
         * Typed Object, so it holds whatever was assigned, of any runtime type or null; code
         * reading it must check the type before casting.
         */
        private Object competitionId;
        private String homeTeamName;
        private int homeTeamId;
        private int matchId;
        private String awayTeamName;
        private int awayTeamId;
        private String homeTeamLogo;
        private String awayTeamLogo;
        /**
         * Also Object, while ExpertRecommendListData types matchType as int, so the same name
         * carries different types in the two beans.
         */
        private Object matchType;
        /**
         * Null until setAttr runs; each element is one AttrBean option for this match.
         */
        private List<AttrBean> attr;
        /**
         * ruleName, ruleAttributeName and kindsValue are Strings stored as given.
         */
        private String ruleName;

        private String ruleAttributeName;

        private String kindsValue;

        public String getWinCode() {
            return winCode;
        }

        public void setWinCode(String winCode) {
            this.winCode = winCode;
        }

        /**
         * The matching setPlate appears further down, after setKindsValue; method order has no
         * effect on behaviour.
         */
        public String getPlate() {
            return plate;
        }

        public int getMatchId() {
            return matchId;
        }

        public void setMatchId(int matchId) {
            this.matchId = matchId;
        }

        public Object getCompetitionId() {
            return competitionId;
        }

        public void setCompetitionId(Object competitionId) {
            this.competitionId = competitionId;
        }

        public String getCompetitionName() {
            return competitionName;
        }

        public void setCompetitionName(String competitionName) {
            this.competitionName = competitionName;
        }

        public long getMatchTime() {
            return matchTime;
        }

        public void setMatchTime(long matchTime) {
            this.matchTime = matchTime;
        }

        public String getHomeTeamName() {
            return homeTeamName;
        }

        public void setHomeTeamName(String homeTeamName) {
            this.homeTeamName = homeTeamName;
        }

        public String getAwayTeamName() {
            return awayTeamName;
        }

        public void setAwayTeamName(String awayTeamName) {
            this.awayTeamName = awayTeamName;
        }

        public int getHomeTeamId() {
            return homeTeamId;
        }

        public void setHomeTeamId(int homeTeamId) {
            this.homeTeamId = homeTeamId;
        }

        public int getAwayTeamId() {
            return awayTeamId;
        }

        public void setAwayTeamId(int awayTeamId) {
            this.awayTeamId = awayTeamId;
        }

        public String getHomeTeamLogo() {
            return homeTeamLogo;
        }

        public void setHomeTeamLogo(String homeTeamLogo) {
            this.homeTeamLogo = homeTeamLogo;
        }

        public String getAwayTeamLogo() {
            return awayTeamLogo;
        }

        public void setAwayTeamLogo(String awayTeamLogo) {
            this.awayTeamLogo = awayTeamLogo;
        }

        public String getRuleName() {
            return ruleName;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }

        public String getRuleAttributeName() {
            return ruleAttributeName;
        }

        public void setRuleAttributeName(String ruleAttributeName) {
            this.ruleAttributeName = ruleAttributeName;
        }

        public String getKindsValue() {
            return kindsValue;
        }

        public void setKindsValue(String kindsValue) {
            this.kindsValue = kindsValue;
        }

        public void setPlate(String plate) {
            this.plate = plate;
        }

        public Object getMatchType() {
            return matchType;
        }

        public void setMatchType(Object matchType) {
            this.matchType = matchType;
        }

        public List<AttrBean> getAttr() {
            return attr;
        }

        public void setAttr(List<AttrBean> attr) {
            this.attr = attr;
        }

        /**
         * One option under a match: name, code and odds text, plus a selected flag and a redBlack
         * result.
         */
        public static class AttrBean {

            private String name;
            private String code;
            /**
             * Kept as text; nothing here parses it into a number.
             */
            private String odds;
            //是否选中
            private boolean selected;
            //是否中 1中 0没中
            private int redBlack;


            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getOdds() {
                return odds;
            }

            public void setOdds(String odds) {
                this.odds = odds;
            }

            /**
             * Returns the stored int unchanged; values other than those named in the field comment
             * are not rejected.
             */
            public int getRedBlack() {
                return redBlack;
            }

            public void setRedBlack(int redBlack) {
                this.redBlack = redBlack;
            }

            /**
             * Reads false until setSelected(true) is called.
             */
            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
