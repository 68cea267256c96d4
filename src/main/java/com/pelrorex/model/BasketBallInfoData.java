/*
 * Holds one basketball match record as public fields laid out like BallInfoData, but with both
 * scores as int arrays and with no liveUrl, sort or accessors. Only the isNoData constructor
 * exists, and toString prints every field in declaration order.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.Arrays;

public class BasketBallInfoData implements Serializable {
    /**
     * Fixed serialization version; a stream written under a different value will not deserialize
     * into this class.
     */
    private static final long serialVersionUID = 5444471162397818479L;
    public String id;
    public String eventId;
    public String eventName;
    public String status;
    public String boutCount;
    public String matchTime;
    public String surplusTime;
    public String teeTime;
    /**
     * The home* and away* fields form two parallel groups with the same suffixes; keep them and
     * their toString entries in step.
     */
    public String homeTeamId;
    public String homeTeamName;
    public String homeTeamRed;
    public String homeTeamYellow;
    public String homeTeamHalf;
    public String homeTeamCorner;
    public String homeTeamRank;
    /**
     * Being a public array field, its elements can be changed in place by any code holding the
     * record or the same array reference.
     */
    public int[] homeTeamScore;//存数组
    public String awayTeamId;
    public String awayTeamName;
    public String awayTeamRed;
    public String awayTeamYellow;
    public String awayTeamHalf;
    public String awayTeamCorner;
    public String awayTeamRank;
    /**
     * Same int-array form as homeTeamScore; the two arrays need not share a length, since nothing
     * here checks it.
     */
    public int[] awayTeamScore;//存数组
    public String matchDescription;
    public String middlePosition;
    public boolean follow;
    public String followCount;
    public String isLive;
    public String isCartoon;
    public String isCast;
    public String isGuess;
    public String matchType;
    /**
     * Primitive flag, false unless the constructor argument sets it.
     */
    public boolean isNoData;

    /**
     * The only constructor: it sets isNoData alone, leaving every String and both score arrays
     * null and follow false.
     */
    public BasketBallInfoData(boolean isNoData) {
        this.isNoData = isNoData;
    }

    @Override
    public String toString() {
        // Arrays.toString prints array contents, for example [20, 25] for a two-element array and
        // null for a null array, instead of the array's identity hash.
        return "BasketBallInfoData{" +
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
                ", homeTeamScore=" + Arrays.toString(homeTeamScore) +
                ", awayTeamId='" + awayTeamId + '\'' +
                ", awayTeamName='" + awayTeamName + '\'' +
                ", awayTeamRed='" + awayTeamRed + '\'' +
                ", awayTeamYellow='" + awayTeamYellow + '\'' +
                ", awayTeamHalf='" + awayTeamHalf + '\'' +
                ", awayTeamCorner='" + awayTeamCorner + '\'' +
                ", awayTeamRank='" + awayTeamRank + '\'' +
                ", awayTeamScore=" + Arrays.toString(awayTeamScore) +
                ", matchDescription='" + matchDescription + '\'' +
                ", middlePosition='" + middlePosition + '\'' +
                ", follow=" + follow +
                ", followCount='" + followCount + '\'' +
                ", isLive='" + isLive + '\'' +
                ", isCartoon='" + isCartoon + '\'' +
                ", isCast='" + isCast + '\'' +
                ", isGuess='" + isGuess + '\'' +
                ", matchType='" + matchType + '\'' +
                ", isNoData=" + isNoData +
                '}';
    }

}
