/*
 * Serializable record for one home page expert, holding ID, display name, avatar, rank logo and
 * rank name, win rate, return rate and a sort key. Each field is private and is reached only
 * through its getter and setter pair, which read or assign it with no checks.
 */
package com.pelrorex.model.home;

import java.io.Serializable;

/**
 * 首页专家数据
 */

public class HomeExpertData implements Serializable {
    /**
     * 专家ID
     */
    private int expertId;
    /**
     * 昵称
     */
    private String memberName;
    /**
     * 专家头像
     */
    private String avatar;
    /**
     * 专家段位LOGO
     */
    private String positionLogo;
    /**
     * 专家段位名称
     */
    private String positionName;
    /**
     * 胜率
     */
    private int winrate;
    /**
     * 收益率
     */
    private int returnrate;
    /**
     * 排序方式
     */
    private int sortby;

    /**
     * expertId is a primitive int, so an ID that was never set reads as 0 rather than null.
     */
    public int getExpertId() {
        return expertId;
    }

    public void setExpertId(int expertId) {
        this.expertId = expertId;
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

    /**
     * Win rate and return rate are whole ints, so any fraction must be rounded before it is set,
     * and both read as 0 when never set.
     */
    public int getWinrate() {
        return winrate;
    }

    public void setWinrate(int winrate) {
        this.winrate = winrate;
    }

    public int getReturnrate() {
        return returnrate;
    }

    public void setReturnrate(int returnrate) {
        this.returnrate = returnrate;
    }

    public int getSortby() {
        return sortby;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }
}
