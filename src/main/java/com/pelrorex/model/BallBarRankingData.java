/*
 * Holds one page of ranking results: current, pages, size and total with the searchCount flag
 * describe the page, and records holds the BallBarRankingListData entries on it.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.List;

/**
 * 吧榜
 */
public class BallBarRankingData implements Serializable {

    private static final long serialVersionUID = 671546160492487624L;

    /**
     * Int fields default to 0 and searchCount to false when nothing assigns them.
     */
    public int current;
    public int pages;
    public int size;
    public int total;
    public boolean searchCount;

    public List<BallBarRankingListData> records;

    @Override
    public String toString() {
        return "BallBarRankingData{" +
                "current=" + current +
                ", pages=" + pages +
                ", size=" + size +
                ", total=" + total +
                ", searchCount=" + searchCount +
                ", records=" + records +
                '}';
    }
}
