/*
 * Holds event names, their ids and a ball type, all fixed by the constructor because no setters
 * exist.
 */
package com.pelrorex.dto.expert;

public class ExpertSetGoodDTO {
    //赛事name
    private String greatGames;
    //赛事id 多个以逗号隔开
    private String greatGameIds;
    //球种
    private int ballType;

    public ExpertSetGoodDTO(String greatGames, String greatGameIds, int ballType) {
        this.greatGames = greatGames;
        this.greatGameIds = greatGameIds;
        this.ballType = ballType;
    }
}
