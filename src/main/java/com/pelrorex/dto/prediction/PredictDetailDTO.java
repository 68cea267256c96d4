/*
 * Match id and type, both fixed at construction with no accessors.
 */
package com.pelrorex.dto.prediction;

public class PredictDetailDTO {
    private int matchId;
    private int type;

    public PredictDetailDTO(int matchId, int type) {
        this.matchId = matchId;
        this.type = type;
    }
}
