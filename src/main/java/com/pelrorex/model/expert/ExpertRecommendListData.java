/*
 * Holds one entry of an expert recommendation list: the expert's profile text, the article's
 * details, record figures, and the matches the entry covers. Every value sits in a private field
 * behind a plain getter and setter, with no logic, validation or conversion. The outer object
 * reaches its nested MatchListBean entries only through the matchList reference. Until a setter
 * runs, each field keeps its Java default: null for String and List, and 0 for int and long.
 */
package com.pelrorex.model.expert;

import java.util.List;

/**
 * Numeric-looking figures such as winrate, returnrate, goldnum, twelve and linkwin are kept as
 * String here. PostDetailData keeps several same-named figures as int, so copying values between
 * the two needs an explicit parse.
 */
public class ExpertRecommendListData {

    /**
     * Kept as a String here, while PostDetailData holds expertId as an int, so comparing the two
     * needs a conversion, and a null here has no int counterpart.
     */
    private String expertId;
    private String articleId;
    private String memberName;
    private String avatar;
    /**
     * Separate from the nickName field declared further down; each has its own getter and setter,
     * so writing one leaves the other unchanged.
     */
    private String nickname;
    private String positionLogo;
    private String positionName;
    private String winrate;
    private String returnrate;
    private String linkwin;
    private String ruleType;
    /**
     * Stored as text; ruleType and articleSchedules are ints in PostDetailData, so the same figure
     * arrives as a String in this class and as a number there.
     */
    private String articleSchedules;
    private String goldnum;
    private String publishTime;
    private String title;
    /**
     * twelveOfX and twelve are both plain Strings; nothing here derives one from the other or
     * checks that they agree.
     */
    private String twelveOfX;
    private String twelve;

    /**
     * Reads competitionName, which is declared further down; a method may refer to a field
     * declared anywhere in the class body.
     */
    public String getCompetitionName() {
        return competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    /**
     * Sets nothing, so every field starts at its default until setters fill it.
     */
    public ExpertRecommendListData() {
    }

    /**
     * A long, so a 13-digit value like the createTime sample below fits; an int tops out at
     * 2147483647 and would overflow.
     */
    private long createTime;

    /**
     * An int rather than a boolean, so any value is accepted unchecked, and an unset field reads
     * as 0.
     */
    private int isRefund;

    /**
     * matchType : 3
     * createTime : 1564020781000
     * homeName : 卫冕冠军
     * awayName : 红牛俄亥俄
     * viewNum : 4
     * schedulesNum : 2/3
     */

    private int matchType;
    /**
     * homeName and awayName are distinct from homeTeamName and awayTeamName below; each pair has
     * its own accessors, and neither pair is filled from the other.
     */
    private String homeName;
    private String awayName;
    private String viewNum;
    /**
     * Text such as the sample 2/3 is stored as is; nothing here splits or parses it into two
     * numbers.
     */
    private String schedulesNum;
    /**
     * Declared public, so code can read or write it directly as well as through getFlagColor and
     * setFlagColor; both routes touch the same value.
     */
    public String flagColor;

    /**
     * artcileNum, redNum and tenRed are int counts defaulting to 0, so an unset count cannot be
     * told apart from a real zero.
     */
    private int artcileNum;


    private int redNum;

    private String nickName;
    //竞猜指数
    private String greatGames;
    //竞猜命中率
    private String tenofWinrate;
    //竞猜主队名字
    private String homeTeamName;
    //竞猜客队名字
    private String awayTeamName;
    //比赛时间
    private long matchTime;
    //赛事名称
    private String competitionName;
    /**
     * A separate identifier from expertId and articleId; no accessor links the three.
     */
    private String id;

    public String getFlagColor() {
        return flagColor;
    }

    public void setFlagColor(String flagColor) {
        this.flagColor = flagColor;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * weekReturnrate and weekWinrate are Strings; weekWinrate is declared only after its
     * accessors, which makes no difference to how they behave.
     */
    private String weekReturnrate;

    public String getWeekReturnrate() {
        return weekReturnrate;
    }

    public void setWeekReturnrate(String weekReturnrate) {
        this.weekReturnrate = weekReturnrate;
    }

    public String getWeekWinrate() {
        return weekWinrate;
    }

    public void setWeekWinrate(String weekWinrate) {
        this.weekWinrate = weekWinrate;
    }

    private String weekWinrate;


    //连红记录 10中几红
    private int tenRed;

    public int getTenRed() {
        return tenRed;
    }

    public void setTenRed(int tenRed) {
        this.tenRed = tenRed;
    }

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

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public String getViewNum() {
        return viewNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }

    public String getSchedulesNum() {
        return schedulesNum;
    }

    public void setSchedulesNum(String schedulesNum) {
        this.schedulesNum = schedulesNum;
    }

    public String getGreatGames() {
        return greatGames;
    }

    public void setGreatGames(String greatGames) {
        this.greatGames = greatGames;
    }

    public String getTenofWinrate() {
        return tenofWinrate;
    }

    public void setTenofWinrate(String tenofWinrate) {
        this.tenofWinrate = tenofWinrate;
    }

    /**
     * A long here, while MatchListBean.matchTime is a String, so the two times need different
     * handling when compared.
     */
    public long getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(long matchTime) {
        this.matchTime = matchTime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(int isRefund) {
        this.isRefund = isRefund;
    }

    /**
     * Null until setMatchList is called, so code iterating it must handle null as well as an empty
     * list.
     */
    private List<MatchListBean> matchList;

    public String getExpertId() {
        return expertId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPositionLogo() {
        return positionLogo;
    }

    public void setPositionLogo(String positionLogo) {
        this.positionLogo = positionLogo;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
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

    public String getLinkwin() {
        return linkwin;
    }

    public void setLinkwin(String linkwin) {
        this.linkwin = linkwin;
    }

    public String getRuleType() {
        return ruleType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public String getArticleSchedules() {
        return articleSchedules;
    }

    public void setArticleSchedules(String articleSchedules) {
        this.articleSchedules = articleSchedules;
    }

    public String getGoldnum() {
        return goldnum;
    }

    public void setGoldnum(String goldnum) {
        this.goldnum = goldnum;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTwelveOfX() {
        return twelveOfX;
    }

    public void setTwelveOfX(String twelveOfX) {
        this.twelveOfX = twelveOfX;
    }

    public String getTwelve() {
        return twelve;
    }

    public void setTwelve(String twelve) {
        this.twelve = twelve;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned list show up in
     * this object.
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
     * One match inside matchList. Every field is a String, including competitionId, matchId and
     * matchTime, so numeric comparison or sorting needs parsing first.
     */
    public static class MatchListBean {
        /**
         * matchName : 欧冠
         * competitionId : 3639
         * matchTime : 2019-08-26 00:00:00
         * homeName : 切尔西
         * awayName : 曼城
         * matchId : 100
         * competitionName : 欧冠
         */

        private String matchName;
        /**
         * A String here, while the match bean in PostDetailData types competitionId as Object.
         */
        private String competitionId;
        private String matchTime;
        private String homeName;
        private String awayName;
        private String matchId;
        /**
         * The sample shows matchName and competitionName with the same text, but the two are
         * stored and set independently.
         */
        private String competitionName;

        public String getCompetitionId() {
            return competitionId;
        }

        public void setCompetitionId(String competitionId) {
            this.competitionId = competitionId;
        }

        public String getMatchId() {
            return matchId;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public String getCompetitionName() {
            return competitionName;
        }

        public void setCompetitionName(String competitionName) {
            this.competitionName = competitionName;
        }

        public String getMatchName() {
            return matchName;
        }

        public void setMatchName(String matchName) {
            this.matchName = matchName;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public void setMatchTime(String matchTime) {
            this.matchTime = matchTime;
        }

        public String getHomeName() {
            return homeName;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        public String getAwayName() {
            return awayName;
        }

        public void setAwayName(String awayName) {
            this.awayName = awayName;
        }
    }
}
