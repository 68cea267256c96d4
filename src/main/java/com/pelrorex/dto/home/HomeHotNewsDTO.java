/*
 * Tenant code and hot flag are fixed at construction; pageSize and currentPage are public and can
 * change directly.
 */
package com.pelrorex.dto.home;

public class HomeHotNewsDTO {
    public int pageSize;
    private String tenantCode;
    private int hotFlag;
    public int currentPage;

    public HomeHotNewsDTO(int pageSize, String tenantCode, int hotFlag) {
        this.pageSize = pageSize;
        this.tenantCode = tenantCode;
        this.hotFlag = hotFlag;
    }
}
