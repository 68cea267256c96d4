package com.pelrorex.local.football;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Live match row parsed by Gson. Field names must match the JSON keys exactly.
 */
public class ForthwithMatchListDTO implements Serializable {


    /**
     * awayHalfScore : 0
     * awayOvertimeScore : 0
     * awayPenaltyScore : 0
     * awayPosition : null
     * awayRedCards : 0
     * awayScore : 0
     * awayTeamId : 5197
     * awayTeamName : 诺帕切杰
     * awayYellowCards : 0
     * competitionId : 415
     * competitionName : Z2
     * focus : 0
     * homeCornerkick : 0
     * homeHalfScore : 0
     * homeOvertimeScore : 0
     * homePenaltyScore : 0
     * homePosition : null
     * homeRedCards : 0
     * homeScore : 0
     * homeTeamId : 5195
     * homeTeamName : 布日涅沃
     * homeYellowCards : 0
     * matchId : 1129584
     * matchTime : 1592964000000
     * spf : 1|1
     * status : 0
     * rq : 1|0
     * asiaSpf: 2|1
     * bsSpf: 1|1
     * northRq: 1|0
     * issueNum: 017
     *
     * liveTime: 上半场25:42
     * awayCornerkick: 1
     * homeCornerkick: 2
     */

    public int awayHalfScore;
    public int awayOvertimeScore;
    public int awayPenaltyScore;
    /**
     * Position fields are String because the sample value is null.
     */
    public String awayPosition;
    public int awayRedCards;
    /**
     * Absent int keys stay 0 and absent String keys stay null, so a 0 score cannot be told apart
     * from a missing one.
     */
    public int awayScore;
    public int awayTeamId;
    public String awayTeamName;
    public int awayYellowCards;
    public int competitionId;
    public String competitionName;
    public int focus;
    /**
     * spf and rq hold pipe-separated pairs such as "1|1", kept as raw strings.
     */
    public String spf;
    public int homeCornerkick;
    public int homeHalfScore;
    public int homeOvertimeScore;
    public int homePenaltyScore;
    public String homePosition;
    public int homeRedCards;
    public int homeScore;
    public int homeTeamId;
    public String homeTeamName;
    public int homeYellowCards;
    public int matchId;
    /**
     * Uses long because the sample 1592964000000 exceeds the int range.
     */
    public long matchTime;
    public int status;
    public String rq;
    public int awayCornerkick;
    /**
     * These fields are declared Object, so Gson yields String, Double or a map depending on the
     * JSON type. A quoted "017" stays a String with its leading zero.
     */
    public Object liveTime;
    public Object asiaSpf;
    public Object bsSpf;
    public Object northRq;
    public Object issueNum;



    /**
     * Creates a new Gson per call. Malformed JSON throws, and null or empty input returns null.
     */
    public static ForthwithMatchListDTO objectFromData(String str) {

        return new Gson().fromJson(str, ForthwithMatchListDTO.class);
    }
}
