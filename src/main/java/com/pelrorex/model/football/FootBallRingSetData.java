/*
 * Holds one member's notice and sound settings as public ints beside id, tenantCode and memberId.
 */
package com.pelrorex.model.football;

import com.google.gson.Gson;

import java.io.Serializable;

public class FootBallRingSetData implements Serializable {
    public int id;
    public String tenantCode;
    public long memberId;
    public int homeGoalSound;
    public int guestGoalSound;
    public int focusNoticeFlag;
    public int scoringSoundFlag;
    public int scoringShockFlag;
    public int mainSwitch;



    /**
     * Fresh Gson each call; missing keys leave 0 or null, and malformed JSON throws
     * JsonSyntaxException.
     */
    public static FootBallRingSetData objectFromData(String str) {
        return new Gson().fromJson(str, FootBallRingSetData.class);
    }

}
