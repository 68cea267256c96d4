/*
 * Holds one row of an expert listing: rank, weekly and overall rate figures as text, red, black
 * and sell counters, the tenOfX, sevenOfX and threeOfX texts with tenRed, sevenRed and threeRed
 * counts, flags, names and a string list. Fields are private and split into two declaration blocks
 * around the accessors, which Java allows; each getter or setter reads or assigns its field
 * directly. Many values are Strings, so numbers arrive as text and need parsing before comparison.
 */
package com.pelrorex.model.expert;

import java.util.List;

public class ExpertListData {

    /**
     * rank is a primitive int, so a missing key gives 0, which cannot be told from a real value.
     */
    private int rank;
    /**
     * times, the weekly rates and weekBuyTimes are Strings, so sorting them as text puts "10"
     * before "9"; parse them first to compare numerically.
     */
    private String times;
    private String weekReturnrate;
    private String weekWinrate;
    private String pinyin;
    private String weekBuyTimes;


    private String introduction;

    /**
     * id and expertId are separate String fields; nothing here links them or checks them against
     * each other.
     */
    private String id;

    /**
     * Each of the three text fields pairs by prefix with an int field (tenOfX with tenRed, and so
     * on); the class keeps them independently and never derives one from the other.
     */
    private String tenOfX;
    private String sevenOfX;
    private String threeOfX;
    private int tenRed;
    private int sevenRed;
    private int threeRed;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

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

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getWeekBuyTimes() {
        return weekBuyTimes;
    }

    public void setWeekBuyTimes(String weekBuyTimes) {
        this.weekBuyTimes = weekBuyTimes;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTenOfX() {
        return tenOfX;
    }

    public void setTenOfX(String tenOfX) {
        this.tenOfX = tenOfX;
    }

    public String getSevenOfX() {
        return sevenOfX;
    }

    public void setSevenOfX(String sevenOfX) {
        this.sevenOfX = sevenOfX;
    }

    public String getThreeOfX() {
        return threeOfX;
    }

    public void setThreeOfX(String threeOfX) {
        this.threeOfX = threeOfX;
    }

    public int getTenRed() {
        return tenRed;
    }

    public void setTenRed(int tenRed) {
        this.tenRed = tenRed;
    }

    public int getSevenRed() {
        return sevenRed;
    }

    public void setSevenRed(int sevenRed) {
        this.sevenRed = sevenRed;
    }

    public int getThreeRed() {
        return threeRed;
    }

    public void setThreeRed(int threeRed) {
        this.threeRed = threeRed;
    }

    /**
     * Boolean accessors use the is-prefix; the fields behind them default to false when the key is
     * missing.
     */
    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public boolean isConcernFlag() {
        return concernFlag;
    }

    public void setConcernFlag(boolean concernFlag) {
        this.concernFlag = concernFlag;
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * expertId is a String here, while ExpertDetailData stores an int, so passing it across needs
     * Integer.parseInt, which throws NumberFormatException on non-numeric text.
     */
    public String getExpertId() {
        return expertId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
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

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getGreatGames() {
        return greatGames;
    }

    public void setGreatGames(String greatGames) {
        this.greatGames = greatGames;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getPositionLogo() {
        return positionLogo;
    }

    public void setPositionLogo(String positionLogo) {
        this.positionLogo = positionLogo;
    }

    public String getAverageOdds() {
        return averageOdds;
    }

    public void setAverageOdds(String averageOdds) {
        this.averageOdds = averageOdds;
    }

    /**
     * Returns the stored list itself; callers that change it change this object, and it is null if
     * never set.
     */
    public List<String> getRedBlackList() {
        return redBlackList;
    }

    public void setRedBlackList(List<String> redBlackList) {
        this.redBlackList = redBlackList;
    }

    /**
     * This second block continues the same instance fields; its place after the accessors has no
     * effect on initialization, since none of them has an initializer.
     */
    private int redNum;
    private int blackNum;
    private int sellNum;
    private boolean recommend;
    private boolean concernFlag;//是否关注该专家
    private String winrate;
    private String returnrate;
    private String nickname;
    private String expertId;
    private String positionName;
    private String positionLogo;
    private String memberName;

    private int artcileNum;
    private String avatar;
    private String tenantCode;
    private String greatGames;//擅长联赛
    /**
     * rate gets no processing in its accessors; as a String it may hold any text, or null.
     */
    private String rate;
    private String averageOdds;//平均赔率
    private List<String> redBlackList;


    public int getArtcileNum() {
        return artcileNum;
    }

    public void setArtcileNum(int artcileNum) {
        this.artcileNum = artcileNum;
    }

    /**
     * redNum, blackNum and sellNum are plain counters defaulting to 0; no method here checks that
     * they are non-negative or keeps them in step with redBlackList.
     */
    public int getRedNum() {
        return redNum;
    }

    public void setRedNum(int redNum) {
        this.redNum = redNum;
    }

    public int getBlackNum() {
        return blackNum;
    }

    public void setBlackNum(int blackNum) {
        this.blackNum = blackNum;
    }

    public int getSellNum() {
        return sellNum;
    }

    public void setSellNum(int sellNum) {
        this.sellNum = sellNum;
    }
}
