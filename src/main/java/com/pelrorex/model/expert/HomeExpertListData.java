/*
 * Describes one expert in the list carried by HomeExpertListModel. It holds profile text, follow
 * and recommend flags, and rate and odds figures. It also holds streak figures over three, seven
 * and ten spans, purchase counts, and a list of strings in redBlackList. It is a plain bean with
 * no logic: setters store values unchanged and getters return them.
 */
package com.pelrorex.model.expert;

import java.util.List;

/**
 * Boolean fields use isX getters (isRecommend, isConcernFlag) and default to false; ints default
 * to 0, and the Strings and the list default to null until set.
 */
public class HomeExpertListData {
    private int artcileNum;
    private String avatar;
    /**
     * Kept as text; nothing here parses it into a number.
     */
    private String averageOdds;
    /**
     * An int count that sits alongside redNum; neither value is checked against artcileNum or
     * against the other.
     */
    private int blackNum;
    private boolean concernFlag;//是否关注
    private String expertId;
    private String greatGames;//超值(竞猜指数)
    /**
     * A separate identifier from expertId; the two are set independently.
     */
    private String id;
    private String introduction;//介绍
    private String memberName;
    private String nickName;
    private String positionLogo;
    private String positionName;
    private String rate;  //准确率
    private boolean recommend;    //推荐
    private String returnrate;
    private String tenantCode;
    private String winrate;

    /**
     * tenOfX, threeOfX and sevenOfX are Strings, while the matching tenRed, threeRed and sevenRed
     * are ints. The text and the counts are set separately and are not kept in step here.
     */
    private String tenOfX;      //文章战绩的文字显示
    private String threeOfX;
    private String sevenOfX;
    //连赢
    private int tenRed;
    private int sevenRed;
    private int threeRed;
    private int redNum;
    /**
     * An int, while times and weekBuyTimes are Strings, so the purchase figures come in two
     * different types.
     */
    private int sellNum;
    private String times;  //购买次数
    private String weekBuyTimes;    //竞猜下7天被购买次数

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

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
     * Declared after the other accessors; null until setRedBlackList runs.
     */
    private List<String> redBlackList;

    /**
     * Returns the stored reference itself, so edits made through it change this object.
     */
    public List<String> getRedBlackList() {
        return redBlackList;
    }

    /**
     * Stores the given reference without copying and accepts null.
     */
    public void setRedBlackList(List<String> redBlackList) {
        this.redBlackList = redBlackList;
    }
}
