/*
 * Holds one scheme entry with the same fields as BallBarRankingListData: public Strings for a
 * match, its author, and counts and rates, plus a tag array and an isNoData flag. The only
 * constructor takes isNoData, so every instance starts with that flag given and all other fields
 * null. Numeric values and 0/1 flags are text and need parsing or constant-first comparison.
 * toString prints every field, expanding tag through Arrays.toString.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.Arrays;

public class BallBarSchemeListData implements Serializable {

    /**
     * Fixed serial version id; changing it breaks reading instances serialized under the old
     * value.
     */
    private static final long serialVersionUID = -2366063598828974027L;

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
    /**
     * fallCount and the other counts are text; Integer.parseInt on a null value throws
     * NumberFormatException.
     */
    public String fallCount;
    public String gameType;
    public String headerImg;
    public String history;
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

    /**
     * 比赛类型
     */
    public String matchType;

    /**
     * 佣金
     */
    public String money;

    /**
     * 昵称
     */
    public String nickname;
    /**
     * 位置
     */
    public String position;

    public String remark;
    /**
     * Return rate is text and needs Double.parseDouble before arithmetic, which fails on null.
     */
    public String returnRate;

    public String startTime;

    /**
     * tag may be null; direct indexing then throws NullPointerException, while toString copes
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
     * Being the sole constructor, it removes the implicit no-argument one, so callers must supply
     * isNoData.
     */
    public BallBarSchemeListData(boolean isNoData) {
        this.isNoData = isNoData;
    }

    @Override
    public String toString() {
        // tag is printed with Arrays.toString, e.g. [a, b], not as the array's type and hash.
        return "BallBarSchemeListData{" +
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
