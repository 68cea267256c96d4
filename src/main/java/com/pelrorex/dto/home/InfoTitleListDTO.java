/*
 * Page number and page size, both fixed at construction.
 */
package com.pelrorex.dto.home;

public class InfoTitleListDTO {
    private int currentPage;
    private int pageSize;

    public InfoTitleListDTO(int currentPage, int pageSize) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}
