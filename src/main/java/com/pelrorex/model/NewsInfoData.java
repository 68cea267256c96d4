/*
 * Pairs one NewsListData item with a list of NewsRemarkData remarks; either may be null, and
 * toString prints both through their own toString.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.List;

public class NewsInfoData implements Serializable {
    private static final long serialVersionUID = 976229408188986115L;

    public NewsListData news;
    public List<NewsRemarkData> remark;

    @Override
    public String toString() {
        return "NewsInfoData{" +
                "news=" + news +
                ", remark=" + remark +
                '}';
    }
}
