/*
 * Keeps the category id as a String, with page fields public.
 */
package com.pelrorex.dto.home;

public class HomeNewsDTO {
    public int pageSize;
    private String tenantCode;
    private String objectId;
    public int currentPage;

    //objectId: 资讯分类id
    public HomeNewsDTO(int pageSize, String tenantCode, String objectId) {
        this.pageSize = pageSize;
        this.tenantCode = tenantCode;
        this.objectId = objectId;
    }

    /**
     * Converts an int id through String.valueOf, so 12 becomes "12", then delegates.
     */
    public HomeNewsDTO(int pageSize, String tenantCode, int objectId) {
        this(pageSize, tenantCode, String.valueOf(objectId));
    }
}
