/*
 * Holds the same string fields as PersonalHomeSchemeData but without the isNoData flag;
 * PersonalHomeSchemeListData stores one of these in its record field. No constructor is declared,
 * so Java supplies the no-argument default and every field starts null. toString lists all fields
 * in declaration order and renders tag through Arrays.toString.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.Arrays;

public class PersonalHomeSchemeInfoData implements Serializable {
    /**
     * Serialization compares this id on read, so altering it breaks reading of instances that were
     * written earlier.
     */
    private static final long serialVersionUID = -6162412142467339522L;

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
     * This is the only non-String field. toString renders a two-element array as [a, b] and a null
     * array as null.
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
     * Unlike PersonalHomeSchemeData.toString, this output has no isNoData entry, since the field
     * does not exist here. String fields are single-quoted, so an unset field shows as
     * matchId='null'.
     */
    @Override
    public String toString() {
        return "PersonalHomeSchemeInfoData{" +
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
                '}';
    }
}
