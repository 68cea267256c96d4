/*
 * Holds a competition id, match id, rule code and rule type, all fixed at construction with no
 * accessors.
 */
package com.pelrorex.dto.expert;

public class RulePlayDTO {

    private int competitionId;
    private int matchId;
    private String ruleCode;
    private int ruleType;

    public RulePlayDTO(int competitionId, int matchId, String ruleCode, int ruleType){
        this.competitionId = competitionId;
        this.matchId = matchId;
        this.ruleCode = ruleCode;
        this.ruleType = ruleType;
    }
}
