/*
 * Holds three odds values as doubles, for example 0.35, 3.18 and 1.79, plus the time they changed,
 * kept as a string.
 */
package com.pelrorex.local.football;

public class OddsDTO {


    /**
     * firstOdds : 0.35
     * secondOdds : 3.18
     * thirdOdds : 1.79
     * changeTime : 1590994107811
     */

    public double firstOdds;
    public double secondOdds;
    public double thirdOdds;
    public String changeTime;

}
