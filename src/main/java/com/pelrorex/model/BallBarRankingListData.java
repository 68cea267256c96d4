/*
 * Holds one ranking entry as public String fields for a match, its author, and counts and rates,
 * plus a String array of tags and an isNoData flag. The only constructor takes isNoData, so every
 * instance is created with that flag given and all other fields null. Counts, rates and 0/1 flags
 * are kept as text and must be parsed before use. toString prints every field, expanding tag
 * through Arrays.toString.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.Arrays;

public class BallBarRankingListData implements Serializable {

    /**
     * Fixed serial version id; changing it breaks reading instances serialized under the old
     * value.
     */
    private static final long serialVersionUID = -5766498026292415720L;

    /**
     * 解析
     */
    public String anAlyze;
    public String awayLogo;
    public String awayName;
    public String buyCount;
    public String compLogo;
    public String compName;
    public String count;
    public String createTime;
    public String endTime;
    public String fallCount;
    public String gameType;
    public String headerImg;
    public String history;
    /**
     * hit and the other count fields are text; Integer.parseInt on a null value throws
     * NumberFormatException.
     */
    public String hit;
    public String homeLogo;
    public String homeName;
    public String id;

    public String isCharge;
    /**
     * 是否关注 0 1
     */
    public String isFollow;

    /**
     * 是否爆赛 0 1
     */
    public String isGood;
    /**
     * 彩种
     */
    public String lotteryId;

    public String matchId;
    public String matchName;
    public String matchStatus;
    public String matchTime;
    public String matchType;
    /**
     * 佣金
     */
    public String money;
    /**
     * 昵称
     */
    public String nickname;
    public String position;
    public String remark;
    /**
     * Rates are text; arithmetic needs Double.parseDouble first, which fails on null or
     * non-numeric values.
     */
    public String returnRate;
    public String startTime;

    /**
     * tag may be null; indexing it directly then throws NullPointerException, while toString copes
     * through Arrays.toString.
     */
    public String[] tag;
    public String title;

    /**
     * 用户id
     */
    public String userId;
    public String username;
    public String winCount;
    /**
     * 命中率
     */
    public String winRate;

    /**
     * Assigned only by the constructor below and printed last by toString.
     */
    public boolean isNoData;

    /**
     * Being the sole constructor, it stops Java from supplying a no-argument one, so every caller
     * must pass isNoData.
     */
    public BallBarRankingListData(boolean isNoData) {
        this.isNoData = isNoData;
    }

    @Override
    public String toString() {
        // tag goes through Arrays.toString so its elements print, e.g. [a, b]; plain concatenation
        // would show only the array's type and hash.
        return "BallBarRankingListData{" +
                "anAlyze='" + anAlyze + '\'' +
                ", awayLogo='" + awayLogo + '\'' +
                ", awayName='" + awayName + '\'' +
                ", buyCount='" + buyCount + '\'' +
                ", compLogo='" + compLogo + '\'' +
                ", compName='" + compName + '\'' +
                ", count='" + count + '\'' +
                ", createTime='" + createTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", fallCount='" + fallCount + '\'' +
                ", gameType='" + gameType + '\'' +
                ", headerImg='" + headerImg + '\'' +
                ", history='" + history + '\'' +
                ", hit='" + hit + '\'' +
                ", homeLogo='" + homeLogo + '\'' +
                ", homeName='" + homeName + '\'' +
                ", id='" + id + '\'' +
                ", isCharge='" + isCharge + '\'' +
                ", isFollow='" + isFollow + '\'' +
                ", isGood='" + isGood + '\'' +
                ", lotteryId='" + lotteryId + '\'' +
                ", matchId='" + matchId + '\'' +
                ", matchName='" + matchName + '\'' +
                ", matchStatus='" + matchStatus + '\'' +
                ", matchTime='" + matchTime + '\'' +
                ", matchType='" + matchType + '\'' +
                ", money='" + money + '\'' +
                ", nickname='" + nickname + '\'' +
                ", position='" + position + '\'' +
                ", remark='" + remark + '\'' +
                ", returnRate='" + returnRate + '\'' +
                ", startTime='" + startTime + '\'' +
                ", tag=" + Arrays.toString(tag) +
                ", title='" + title + '\'' +
                ", userId='" + userId + '\'' +
                ", username='" + username + '\'' +
                ", winCount='" + winCount + '\'' +
                ", winRate='" + winRate + '\'' +
                ", isNoData=" + isNoData +
                '}';
    }
}
