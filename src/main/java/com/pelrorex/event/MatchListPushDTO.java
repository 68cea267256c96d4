/*
 * Holds one pushed match update as public primitive fields: status, match id, full-time and
 * half-time scores, red and yellow cards, corners, kickoff time and live time. objectFromData
 * builds an instance from a JSON string with a new Gson on each call. Fields missing from the JSON
 * keep their zero default, and malformed JSON makes Gson throw.
 */
package com.pelrorex.event;

import com.google.gson.Gson;

import java.io.Serializable;

public class MatchListPushDTO implements Serializable {
    public int status;
    public int matchId;
    public int homeScore;
    public int awayScore;
    public int homeRedCards; // 主队红牌数
    public int awayRedCards; // 客队红牌数
    public int awayYellowCards; // 客队黄牌数
    public int homeYellowCards; // 主队黄牌数
    public int awayCornerkick; // 客队角球数
    public int homeCornerkick; // 主队角球数
    public int homeHalfScore; // 主队半场得分
    public int awayHalfScore; // 客队半场得分
    public long kickoffTime;
    public int liveTime;

    public static MatchListPushDTO objectFromData(String str) {
        return new Gson().fromJson(str, MatchListPushDTO.class);
    }
}
