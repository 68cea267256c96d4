/*
 * Holds competition ids, a ball type and a match type for a league query, with public paging
 * fields that default to page 1 of size 10.
 */
package com.pelrorex.dto.expert;

public class LeagueMatchDTO {
    public LeagueMatchDTO(Integer[] competitionIds, String ballType, int type) {
        // The array reference is stored, not copied, so later changes by the caller show through.
        this.competitionIds = competitionIds;
        this.ballType = ballType;
        this.type = type;
    }

    //赛事id列表
    private Integer[] competitionIds;
    //球种标识
    private String ballType;
    //球赛类型
    private int type;
    //每页大小
    public int pageSize = 10;
    //当前页
    public int currentPage = 1;


}
