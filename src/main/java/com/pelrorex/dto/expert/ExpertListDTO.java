/*
 * Value holder: sortBy at construction, limitNum by setter, page fields public; unset ints stay 0.
 */
package com.pelrorex.dto.expert;

public class ExpertListDTO {
    private String sortBy;
    private int limitNum;
    public int currentPage;
    public int pageSize;

    public ExpertListDTO(String sortBy) {
        this.sortBy = sortBy;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }
}
