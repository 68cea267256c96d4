/*
 * Holds one expert's profile and record: identity and avatar, article and fan counts, rate figures
 * kept as text, a recent-record string list, a follow flag, a per-month list of return rates and a
 * list of floats. Every field is private and reached through getters and setters that assign or
 * return it directly, with no checks or copying.
 */
package com.pelrorex.model.expert;

import java.util.List;

public class ExpertDetailData {


    private String positionName;

    private String nickName;
    private String positionLogo;
    /**
     * expertId is an int here while memberId is a long; a missing key leaves 0 in either.
     */
    private int expertId;
    private long memberId;
    private String memberName;
    private int artcileNum;
    private String avatar;
    private int fansNum;
    private String introduction;
    private String tenantCode;
    /**
     * winrate, returnrate and linkwin are Strings, so values pass through as received and need
     * parsing before any arithmetic.
     */
    private String winrate;
    private String returnrate;
    private String linkwin;
    private String greatGames;
    /**
     * Null when absent; the getter hands back the stored list itself.
     */
    private List<String> recentRecord;
    /**
     * A primitive boolean, so a missing key reads as false.
     */
    private boolean concernFlag;//关注状态（true：关注/false:未关注）
    /**
     * Each entry pairs a month label with a float return rate; this class does not sort or
     * deduplicate them.
     */
    private List<AvgOddsBean> avgOdds;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * rateList is declared among the methods but is an ordinary instance field; its Float elements
     * are boxed, so a JSON null inside the list becomes a null element.
     */
    private List<Float> rateList;

    public List<Float> getRateList() {
        return rateList;
    }

    public void setRateList(List<Float> rateList) {
        this.rateList = rateList;
    }

    public int getExpertId() {
        return expertId;
    }

    public void setExpertId(int expertId) {
        this.expertId = expertId;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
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

    public int getArtcileNum() {
        return artcileNum;
    }

    public void setArtcileNum(int artcileNum) {
        this.artcileNum = artcileNum;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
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

    public String getLinkwin() {
        return linkwin;
    }

    public void setLinkwin(String linkwin) {
        this.linkwin = linkwin;
    }

    public String getGreatGames() {
        return greatGames;
    }

    public void setGreatGames(String greatGames) {
        this.greatGames = greatGames;
    }

    /**
     * Uses the is-prefix bean style for the boolean, so bean tools see a property named
     * concernFlag.
     */
    public boolean isConcernFlag() {
        return concernFlag;
    }

    public void setConcernFlag(boolean concernFlag) {
        this.concernFlag = concernFlag;
    }

    public List<String> getRecentRecord() {
        return recentRecord;
    }

    public void setRecentRecord(List<String> recentRecord) {
        this.recentRecord = recentRecord;
    }

    public List<AvgOddsBean> getAvgOdds() {
        return avgOdds;
    }

    public void setAvgOdds(List<AvgOddsBean> avgOdds) {
        this.avgOdds = avgOdds;
    }

    /**
     * Static nested so it can be created without an outer instance; theMonth is free text and
     * returnRate a float that defaults to 0.
     */
    public static class AvgOddsBean {

        private String theMonth;
        private float returnRate;

        public String getTheMonth() {
            return theMonth;
        }

        public void setTheMonth(String theMonth) {
            this.theMonth = theMonth;
        }

        public float getReturnRate() {
            return returnRate;
        }

        public void setReturnRate(float returnRate) {
            this.returnRate = returnRate;
        }
    }

}
