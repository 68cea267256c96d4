/*
 * Holds one scheme entry for a personal home page, with nearly every value, counts and flags
 * included, carried as a string. The only constructor sets isNoData and leaves every other field
 * null until assigned directly. PersonalHomeSchemeListData keeps a list of these entries. toString
 * prints every field, with tag going through Arrays.toString so a null array shows as null.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.Arrays;

public class PersonalHomeSchemeData implements Serializable{
    /**
     * Java serialization checks this id when reading, so changing it makes instances written with
     * the old value fail with InvalidClassException.
     */
    private static final long serialVersionUID = -2049473278732262406L;

    public String id;
    public String matchId;
    public String lotteryId;
    public String userId;
    public String matchName;
    public String matchType;
    public String gameType;
    public String title;
    public String anAlyze;
    public String position;
    // 是否收费 收费：1 不收费  0
    public String isCharge;
    /**
     * The amount is kept as text and must be parsed before arithmetic. For example,
     * Double.parseDouble("9.5") gives 9.5, while a null value makes it throw NullPointerException.
     */
    public String money;
    //回报率
    public String returnRate;
    // 命中率
    public String hit;
    // 是否是金马专家  保红 1 不是保红 0
    public String isGood;
    public String createTime;
    // 连红
    public String history;
    // 胜率
    public String winRate;
    public String username;
    public String nickname;
    public String headerImg;
    public String homeName;
    public String awayName;
    public String homeLogo;
    public String awayLogo;
    public String compName;
    public String compLogo;
    // 赛事结果
    public String matchStatus;
    // 赛事结束时间
    public String matchTime;
    // 失败 ，若是连红，无此参数
    public String fallCount;
    // 赢 ，若是连败，无此参数
    public String winCount;
    // 资讯数量
    public String count;
    public String isFollow;
    /**
     * This is one of only two non-String fields. toString passes it through Arrays.toString, so
     * {"a","b"} prints as [a, b].
     */
    public String[] tag;
    public String remark;
    // 开始时间
    public String startTime;
    // 结束时间
    public String endTime;
    // 购买次数
    public String buyCount;
    /**
     * This is the only field set at construction. new PersonalHomeSchemeData(true) yields
     * isNoData=true with every string field and tag still null.
     */
    public boolean isNoData;

    public PersonalHomeSchemeData(boolean isNoData) {
        this.isNoData = isNoData;
    }

    /**
     * Each string field is wrapped in single quotes, so an unset field prints as id='null';
     * isNoData is printed unquoted.
     */
    @Override
    public String toString() {
        return "PersonalHomeSchemeData{" +
                "id='" + id + '\'' +
                ", matchId='" + matchId + '\'' +
                ", lotteryId='" + lotteryId + '\'' +
                ", userId='" + userId + '\'' +
                ", matchName='" + matchName + '\'' +
                ", matchType='" + matchType + '\'' +
                ", gameType='" + gameType + '\'' +
                ", title='" + title + '\'' +
                ", anAlyze='" + anAlyze + '\'' +
                ", position='" + position + '\'' +
                ", isCharge='" + isCharge + '\'' +
                ", money='" + money + '\'' +
                ", returnRate='" + returnRate + '\'' +
                ", hit='" + hit + '\'' +
                ", isGood='" + isGood + '\'' +
                ", createTime='" + createTime + '\'' +
                ", history='" + history + '\'' +
                ", winRate='" + winRate + '\'' +
                ", username='" + username + '\'' +
                ", nickname='" + nickname + '\'' +
                ", headerImg='" + headerImg + '\'' +
                ", homeName='" + homeName + '\'' +
                ", awayName='" + awayName + '\'' +
                ", homeLogo='" + homeLogo + '\'' +
                ", awayLogo='" + awayLogo + '\'' +
                ", compName='" + compName + '\'' +
                ", compLogo='" + compLogo + '\'' +
                ", matchStatus='" + matchStatus + '\'' +
                ", matchTime='" + matchTime + '\'' +
                ", fallCount='" + fallCount + '\'' +
                ", winCount='" + winCount + '\'' +
                ", count='" + count + '\'' +
                ", isFollow='" + isFollow + '\'' +
                ", tag=" + Arrays.toString(tag) +
                ", remark='" + remark + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", buyCount='" + buyCount + '\'' +
                ", isNoData=" + isNoData +
                '}';
    }
}
