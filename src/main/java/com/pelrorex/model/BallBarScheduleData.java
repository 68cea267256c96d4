/*
 * Holds one scheduled match as public String fields: teams with logos and odds, the competition,
 * issue, match time, sale status and the play-type fields described in their comments. The only
 * constructor takes isNoData, so instances are created with that flag given and every String
 * starting null. Odds and flags are text and need parsing or constant-first comparison before use.
 * toString prints every field, with isNoData last.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * 赛程信息
 */
public class BallBarScheduleData implements Serializable {

    /**
     * Fixed serial version id; changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = -8735389434405894645L;

    public String awayLogo;

    public String awayName;

    /**
     * Odds are Strings; Double.parseDouble is needed before any arithmetic and fails on null.
     */
    public String awayOdd;

    /**
     * 联赛简称
     */
    public String comp;
    public String count;

    /**
     * 总进球（大小球）
     */
    public String dxf;
    /**
     * 竞彩还是北单
     */
    public String gameType;
    /**
     * 总进球（足球）
     */
    public String goal;

    public String homeLogo;
    public String homeName;
    public String homeOdd;

    public String id;

    public String issue;

    public String issueNum;

    public String matchId;

    public String matchTime;

    /**
     * Nothing in this class derives matchTimeStr from matchTime or the other way round, so each
     * must be set on its own.
     */
    public String matchTimeStr;

    public String matchType;

    /**
     * 让分胜负
     */
    public String rf;
    /**
     * 让球胜平负
     */
    public String rq;

    /**
     * Sale status is text; compare with a constant on the left so an unset null value does not
     * throw.
     */
    public String sellStatus;

    /**
     * 胜负4+
     */
    public String sfc;

    /**
     * 胜平负
     */
    public String spf;
    /**
     * 是否投注
     */
    public String isCast;
    /**
     * Assigned only through the constructor below.
     */
    public boolean isNoData;

    /**
     * The sole constructor, so no no-argument form exists and callers must pass isNoData.
     */
    public BallBarScheduleData(boolean isNoData) {
        this.isNoData = isNoData;
    }

    @Override
    public String toString() {
        // Every String is quoted and nulls print as 'null'; isNoData is printed unquoted at the
        // end.
        return "BallBarScheduleData{" +
                "awayLogo='" + awayLogo + '\'' +
                ", awayName='" + awayName + '\'' +
                ", awayOdd='" + awayOdd + '\'' +
                ", comp='" + comp + '\'' +
                ", count='" + count + '\'' +
                ", dxf='" + dxf + '\'' +
                ", gameType='" + gameType + '\'' +
                ", goal='" + goal + '\'' +
                ", homeLogo='" + homeLogo + '\'' +
                ", homeName='" + homeName + '\'' +
                ", homeOdd='" + homeOdd + '\'' +
                ", id='" + id + '\'' +
                ", issue='" + issue + '\'' +
                ", issueNum='" + issueNum + '\'' +
                ", matchId='" + matchId + '\'' +
                ", matchTime='" + matchTime + '\'' +
                ", matchTimeStr='" + matchTimeStr + '\'' +
                ", matchType='" + matchType + '\'' +
                ", rf='" + rf + '\'' +
                ", rq='" + rq + '\'' +
                ", sellStatus='" + sellStatus + '\'' +
                ", sfc='" + sfc + '\'' +
                ", spf='" + spf + '\'' +
                ", isCast='" + isCast + '\'' +
                ", isNoData=" + isNoData +
                '}';
    }
}
