/*
 * Serializable record of one company's home, draw and away odds for a match, with the odds kept as
 * strings such as 3.6500 and changeTime as a long.
 */
package com.pelrorex.local.football;

import com.google.gson.Gson;

import java.io.Serializable;

public class OddsListBeanDTO implements Serializable {


    /**
     * awayWin : 2.1300
     * changeTime : 1569330064084
     * companyName : 伟德亚洲
     * draw : 2.9000
     * homeWin : 3.6500
     * matchId : 1104989
     */

    public String awayWin;
    public String companyName;
    public String draw;
    public String homeWin;
    public int matchId;
    public long changeTime;
    /**
     * Parses a JSON string with a new Gson on each call; Gson returns null for null input and
     * throws JsonSyntaxException for malformed JSON.
     */
    public static OddsListBeanDTO objectFromData(String str) {

        return new Gson().fromJson(str, OddsListBeanDTO.class);
    }
}
