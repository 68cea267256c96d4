/*
 * Holds paging as strings; the constructor takes currentPage before pageSize, the reverse of the
 * field order.
 */
package com.pelrorex.dto.expert;

public class PageListDTO {
    //每页大小
    private String pageSize;
    //当前页
    private String currentPage;

    public PageListDTO(String currentPage, String pageSize) {
        this.pageSize = pageSize;
        this.currentPage = currentPage;
    }
}
