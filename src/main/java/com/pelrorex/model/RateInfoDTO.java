/*
 * Holds a company name, a checked flag and a list of IndexInfoDTO entries behind plain getters and
 * setters. It is not Serializable and declares no toString. setList stores the given list
 * reference as it is.
 */
package com.pelrorex.model;

import java.util.List;

public class RateInfoDTO {
    private boolean companyChecked;
    String companyName;
    List<IndexInfoDTO> list;

    public boolean isCompanyChecked() {
        return companyChecked;
    }

    public void setCompanyChecked(boolean companyChecked) {
        this.companyChecked = companyChecked;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public List<IndexInfoDTO> getList() {
        return list;
    }

    public void setList(List<IndexInfoDTO> list) {
        this.list = list;
    }
}
