/*
 * Match id is fixed at construction; page number, page size and ordering are optional setters,
 * with ints defaulting to 0 and orderBy to null.
 */
package com.pelrorex.dto.football;

public class PublishDTO {
    private int matchId;
    private int currentPage;
    private int pageSize;
    private String orderBy;

    public PublishDTO(int matchId) {
        this.matchId = matchId;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }
}
