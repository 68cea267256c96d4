/*
 * Mutable, Serializable set of filter, sort and paging parameters for an expert recommendation
 * list, filled through setters; every field stays null or 0 until set.
 */
package com.pelrorex.dto.expert;

import java.io.Serializable;
import java.util.List;

public class ExpertRecommendListDTO implements Serializable {


    /**
     * sortBy, ruleType, rateSort, articleSchedules and isCharge are all strings and pass through
     * without validation.
     */
    private String sortBy;

    private String ruleType;
    private String rateSort;
    /**
     * matchType is the only filter held as an int.
     */
    private int matchType;
    /**
     * Raw List, so element types are unchecked; the reference given to the setter is stored as is.
     */
    private List competitionIdList;
    private String articleSchedules;

    private String isCharge;

    /**
     * currentPage and pageSize stay 0 when their setters are never called.
     */
    private int currentPage;
    private int pageSize;

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public List getCompetitionIdList() {
        return competitionIdList;
    }

    public void setCompetitionIdList(List competitionIdList) {
        this.competitionIdList = competitionIdList;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getArticleSchedules() {
        return articleSchedules;
    }

    public void setArticleSchedules(String articleSchedules) {
        this.articleSchedules = articleSchedules;
    }

    public String getIsCharge() {
        return isCharge;
    }

    public void setIsCharge(String isCharge) {
        this.isCharge = isCharge;
    }

    public String getRuleType() {
        return ruleType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public String getRateSort() {
        return rateSort;
    }

    public void setRateSort(String rateSort) {
        this.rateSort = rateSort;
    }

}
