/*
 * Holds one page of MatchProgramTopListData records with four int paging counters and a flag, all
 * public and printed by toString.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.List;

public class MatchProgramTopData implements Serializable {
    private static final long serialVersionUID = 7303299812738343437L;

    public int current;
    public int pages;
    public int size;
    public int total;
    public boolean searchCount;
    /**
     * May be null or empty; toString then prints null or [], and otherwise prints each element
     * through its own toString.
     */
    public List<MatchProgramTopListData> records;

    @Override
    public String toString() {
        return "MatchProgramTopData{" +
                "current=" + current +
                ", pages=" + pages +
                ", size=" + size +
                ", total=" + total +
                ", searchCount=" + searchCount +
                ", records=" + records +
                '}';
    }
}
