/*
 * Set-only query holder for position, match type, competition ids, sort, paging and type; unset
 * ints stay 0.
 */
package com.pelrorex.dto.prediction;

public class PredictionDTO {
    private int position;
    private int matchType;
    /**
     * Boxed Integer array, so entries may be null, unlike the int arrays of other holders.
     */
    private Integer[] competitionIds;
    private int sort;
    private int pageSize;
    private int currentPage;
    private int type;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public void setCompetitionIds(Integer[] competitionIds) {
        this.competitionIds = competitionIds;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setType(int type) {
        this.type = type;
    }
}
