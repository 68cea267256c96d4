/*
 * Fixes a match id and follow flag at construction; no setters or getters.
 */
package com.pelrorex.dto.football;

public class FocusMatchDTO {
    private int type;
    private int matchId;

    //type 1关注 0取消关注
    public FocusMatchDTO(int type, int matchId) {
        this.type = type;
        this.matchId = matchId;
    }
}
