/*
 * Holds one football match record as public fields, most of them also reachable through a plain
 * getter and setter, so field access and property access read the same value. Nearly every value,
 * counts and scores included, is a String; only follow and isNoData are booleans. The two
 * constructors differ only in whether isNoData is set. toString prints every field in declaration
 * order for logging.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * 足球资讯接口
 */
public class BallInfoData implements Serializable {

    /**
     * Fixed serialization version: Java serialization refuses to read a stream written under a
     * different value, so change it only when the stored form is meant to break.
     */
    private static final long serialVersionUID = -4345745367475527798L;

    public String id;
    public String eventId;
    public String eventName;
    public String status;
    public String boutCount;
    /**
     * Times are plain Strings and nothing in this class parses or formats them, so any time
     * arithmetic or display formatting is up to the caller.
     */
    public String matchTime;
    public String surplusTime;
    public String teeTime;
    /**
     * The home* fields here and the away* fields below are two parallel groups with the same
     * suffixes; when adding one, add its twin, its accessors and its toString entry.
     */
    public String homeTeamId;
    public String homeTeamName;
    public String homeTeamRed;
    public String homeTeamYellow;
    public String homeTeamHalf;
    public String homeTeamCorner;
    public String homeTeamRank;
    /**
     * Compared as Strings, scores order by text, so "10" sorts before "9"; parse first, and note
     * that Integer.parseInt throws NumberFormatException on null or non-digit text.
     */
    public String homeTeamScore;//存数字
    public String awayTeamId;
    public String awayTeamName;
    public String awayTeamRed;
    public String awayTeamYellow;
    public String awayTeamHalf;
    public String awayTeamCorner;
    public String awayTeamRank;
    /**
     * Same String form as homeTeamScore, so the same parsing rule applies before comparing the two
     * sides.
     */
    public String awayTeamScore;//存数字
    public String matchDescription;
    public String middlePosition;
    /**
     * A primitive boolean, unlike the String flags below, so it is false until set and toString
     * prints it without quotes.
     */
    public boolean follow;
    public String followCount;
    /**
     * isLive, isCartoon, isCast and isGuess are Strings, not booleans, and nothing here converts
     * them; callers compare against whatever text the field holds, and null stays null.
     */
    public String isLive;
    public String isCartoon;
    public String isCast;
    public String isGuess;
    public String matchType;
    /**
     * liveUrl and sort have no getter or setter, so tools that go only through accessors will not
     * see them; only direct field access reaches them.
     */
    public String liveUrl;
    public String sort;
    /**
     * Has no accessor either; it is set only by the one-argument constructor or by direct
     * assignment.
     */
    public boolean isNoData;

    /**
     * Leaves every field at its default: each String null, follow and isNoData false.
     */
    public BallInfoData() {
    }

    /**
     * Sets only isNoData; every other field stays null or false, so such an instance carries the
     * flag and no match values.
     */
    public BallInfoData(boolean isNoData) {
        this.isNoData = isNoData;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and booleans are not, so a null String prints as
        // id='null' while follow prints as follow=false.
        return "BallInfoData{" +
                "id='" + id + '\'' +
                ", eventId='" + eventId + '\'' +
                ", eventName='" + eventName + '\'' +
                ", status='" + status + '\'' +
                ", boutCount='" + boutCount + '\'' +
                ", matchTime='" + matchTime + '\'' +
                ", surplusTime='" + surplusTime + '\'' +
                ", teeTime='" + teeTime + '\'' +
                ", homeTeamId='" + homeTeamId + '\'' +
                ", homeTeamName='" + homeTeamName + '\'' +
                ", homeTeamRed='" + homeTeamRed + '\'' +
                ", homeTeamYellow='" + homeTeamYellow + '\'' +
                ", homeTeamHalf='" + homeTeamHalf + '\'' +
                ", homeTeamCorner='" + homeTeamCorner + '\'' +
                ", homeTeamRank='" + homeTeamRank + '\'' +
                ", homeTeamScore='" + homeTeamScore + '\'' +
                ", awayTeamId='" + awayTeamId + '\'' +
                ", awayTeamName='" + awayTeamName + '\'' +
                ", awayTeamRed='" + awayTeamRed + '\'' +
                ", awayTeamYellow='" + awayTeamYellow + '\'' +
                ", awayTeamHalf='" + awayTeamHalf + '\'' +
                ", awayTeamCorner='" + awayTeamCorner + '\'' +
                ", awayTeamRank='" + awayTeamRank + '\'' +
                ", awayTeamScore='" + awayTeamScore + '\'' +
                ", matchDescription='" + matchDescription + '\'' +
                ", middlePosition='" + middlePosition + '\'' +
                ", follow=" + follow +
                ", followCount='" + followCount + '\'' +
                ", isLive='" + isLive + '\'' +
                ", isCartoon='" + isCartoon + '\'' +
                ", isCast='" + isCast + '\'' +
                ", isGuess='" + isGuess + '\'' +
                ", matchType='" + matchType + '\'' +
                ", liveUrl='" + liveUrl + '\'' +
                ", sort='" + sort + '\'' +
                ", isNoData=" + isNoData +
                '}';
    }

    /**
     * The accessors from here on read and write the public fields directly with no checks, so a
     * setter accepts null and the matching getter returns it unchanged.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBoutCount() {
        return boutCount;
    }

    public void setBoutCount(String boutCount) {
        this.boutCount = boutCount;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(String surplusTime) {
        this.surplusTime = surplusTime;
    }

    public String getTeeTime() {
        return teeTime;
    }

    public void setTeeTime(String teeTime) {
        this.teeTime = teeTime;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public String getHomeTeamRed() {
        return homeTeamRed;
    }

    public void setHomeTeamRed(String homeTeamRed) {
        this.homeTeamRed = homeTeamRed;
    }

    public String getHomeTeamYellow() {
        return homeTeamYellow;
    }

    public void setHomeTeamYellow(String homeTeamYellow) {
        this.homeTeamYellow = homeTeamYellow;
    }

    public String getHomeTeamHalf() {
        return homeTeamHalf;
    }

    public void setHomeTeamHalf(String homeTeamHalf) {
        this.homeTeamHalf = homeTeamHalf;
    }

    public String getHomeTeamCorner() {
        return homeTeamCorner;
    }

    public void setHomeTeamCorner(String homeTeamCorner) {
        this.homeTeamCorner = homeTeamCorner;
    }

    public String getHomeTeamRank() {
        return homeTeamRank;
    }

    public void setHomeTeamRank(String homeTeamRank) {
        this.homeTeamRank = homeTeamRank;
    }

    /**
     * Returns the String as stored; see the field note on parsing before numeric use.
     */
    public String getHomeTeamScore() {
        return homeTeamScore;
    }

    public void setHomeTeamScore(String homeTeamScore) {
        this.homeTeamScore = homeTeamScore;
    }

    public String getAwayTeamId() {
        return awayTeamId;
    }

    public void setAwayTeamId(String awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public String getAwayTeamRed() {
        return awayTeamRed;
    }

    public void setAwayTeamRed(String awayTeamRed) {
        this.awayTeamRed = awayTeamRed;
    }

    public String getAwayTeamYellow() {
        return awayTeamYellow;
    }

    public void setAwayTeamYellow(String awayTeamYellow) {
        this.awayTeamYellow = awayTeamYellow;
    }

    public String getAwayTeamHalf() {
        return awayTeamHalf;
    }

    public void setAwayTeamHalf(String awayTeamHalf) {
        this.awayTeamHalf = awayTeamHalf;
    }

    public String getAwayTeamCorner() {
        return awayTeamCorner;
    }

    public void setAwayTeamCorner(String awayTeamCorner) {
        this.awayTeamCorner = awayTeamCorner;
    }

    public String getAwayTeamRank() {
        return awayTeamRank;
    }

    public void setAwayTeamRank(String awayTeamRank) {
        this.awayTeamRank = awayTeamRank;
    }

    public String getAwayTeamScore() {
        return awayTeamScore;
    }

    public void setAwayTeamScore(String awayTeamScore) {
        this.awayTeamScore = awayTeamScore;
    }

    public String getMatchDescription() {
        return matchDescription;
    }

    public void setMatchDescription(String matchDescription) {
        this.matchDescription = matchDescription;
    }

    public String getMiddlePosition() {
        return middlePosition;
    }

    public void setMiddlePosition(String middlePosition) {
        this.middlePosition = middlePosition;
    }

    /**
     * Uses the boolean is-form because follow is a primitive boolean, while the String flags below
     * keep the get prefix, as in getIsLive.
     */
    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public String getFollowCount() {
        return followCount;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    /**
     * Returns the raw String flag, not a boolean, so a caller must test its text itself.
     */
    public String getIsLive() {
        return isLive;
    }

    public void setIsLive(String isLive) {
        this.isLive = isLive;
    }

    public String getIsCartoon() {
        return isCartoon;
    }

    public void setIsCartoon(String isCartoon) {
        this.isCartoon = isCartoon;
    }

    public String getIsCast() {
        return isCast;
    }

    public void setIsCast(String isCast) {
        this.isCast = isCast;
    }

    public String getIsGuess() {
        return isGuess;
    }

    public void setIsGuess(String isGuess) {
        this.isGuess = isGuess;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    /**
     * Static accessor for the class-wide serialization constant; calling it through any instance
     * returns the same value.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
