/*
 * Plain mutable holder for one timed set of rate figures: a sport flag and eight strings. The
 * accessors copy values in and out without parsing or checks.
 */
package com.pelrorex.model;

public class IndexInfoDTO {
    /**
     * The setter accepts any int, so values other than the two listed codes are kept as given. An
     * unset field reads as 0.
     */
    private int matchType;//0-足球 1-篮球
    /**
     * Kept as an unparsed string, in whatever format the setter received.
     */
    private String time;//时间
    /**
     * Rates and ball lines stay strings, so the source's formatting survives. Callers must parse
     * them before comparing or doing arithmetic.
     */
    private String homeRate;//主队益率
    private String awayRate;//客队益率
    private String flatRate;//平均益率
    private String rate;//正的水位
    private String backRate;//反的水位
    private String bigBall;//大球
    private String smallBall;//小球

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHomeRate() {
        return homeRate;
    }

    public void setHomeRate(String homeRate) {
        this.homeRate = homeRate;
    }

    public String getAwayRate() {
        return awayRate;
    }

    public void setAwayRate(String awayRate) {
        this.awayRate = awayRate;
    }

    public String getFlatRate() {
        return flatRate;
    }

    public void setFlatRate(String flatRate) {
        this.flatRate = flatRate;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getBackRate() {
        return backRate;
    }

    public void setBackRate(String backRate) {
        this.backRate = backRate;
    }

    public String getBigBall() {
        return bigBall;
    }

    public void setBigBall(String bigBall) {
        this.bigBall = bigBall;
    }

    public String getSmallBall() {
        return smallBall;
    }

    public void setSmallBall(String smallBall) {
        this.smallBall = smallBall;
    }
}
