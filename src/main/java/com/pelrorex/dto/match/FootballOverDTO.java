/*
 * Date fixed at construction; id array, match type, page size and lastOne are optional setters.
 * The array is stored as given.
 */
package com.pelrorex.dto.match;

public class FootballOverDTO {
    private String date;
    private int[] ids;
    private int matchType;
    private int pageSize;
    private String lastOne;

    public FootballOverDTO(String date) {
        this.date = date;
    }

    public void setIds(int[] ids) {
        this.ids = ids;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setLastOne(String lastOne) {
        this.lastOne = lastOne;
    }
}
