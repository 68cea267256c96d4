/*
 * Describes one listing entry of a match program as thirty-seven public String fields and one
 * String array, all unvalidated and printed by toString in declaration order.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Counting and rate fields such as buyCount, money and winRate are Strings, so sorting them as
 * text puts "10" before "9" unless they are parsed first.
 */
public class MatchProgramTopListData implements Serializable {
    /**
     * Keeping this value fixed lets older serialized entries load after compatible changes;
     * changing it makes them fail.
     */
    private static final long serialVersionUID = 3577477045104229606L;

    /**
     * Java serialization matches fields by name, so renaming this or any field means an older
     * serialized value for it is not restored.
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
    public String hit;
    public String homeLogo;
    public String homeName;
    public String id;
    public String isCharge;
    public String isFollow;
    public String isGood;
    public String lotteryId;
    public String matchId;
    public String matchName;
    public String matchStatus;
    public String matchTime;
    public String matchType;
    public String money;
    public String nickname;
    public String position;
    public String remark;
    public String returnRate;
    public String startTime;
    /**
     * The only array field; it may be null, and the array is held by reference, so writes through
     * another reference to it show here.
     */
    public String[] tag;
    public String title;
    public String userId;
    public String username;
    public String winCount;
    public String winRate;

    @Override
    public String toString() {
        // Uses Arrays.toString for tag because an array's own toString gives type and hash code;
        // {"a","b"} renders as [a, b] and a null array as null.
        return "MatchProgramTopListData{" +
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
                '}';
    }
}
