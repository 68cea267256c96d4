/*
 * Holds one page of scheme results: current, pages, size and total with searchCount describe the
 * page, and records holds the BallBarSchemeListData entries on it.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.List;

/**
 * 吧方案
 */
public class BallBarSchemeData implements Serializable {

    private static final long serialVersionUID = 2368612667697309637L;


    /**
     * Int fields default to 0 and searchCount to false when nothing assigns them.
     */
    public int current;
    public int pages;
    public int size;
    public int total;
    public boolean searchCount;

    public List<BallBarSchemeListData> records;



    @Override
    public String toString() {
        return "BallBarSchemeData{" +
                "current=" + current +
                ", pages=" + pages +
                ", size=" + size +
                ", total=" + total +
                ", searchCount=" + searchCount +
                ", records=" + records +
                '}';
    }
}
