/*
 * Holds one bar found by a search as String fields: logo, name, follower and post counts, id and
 * the current user's follow flag. The sole constructor takes isNoData, so instances start with
 * that flag given and every String null. Counts are text and need parsing before arithmetic.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * 吧搜索
 */
public class BallBarSearchBarData implements Serializable {

    private static final long serialVersionUID = 4758228837189281520L;

    public String barLogo;
    public String barName;
    public String followCount;
    public String id;

    public String isCurrentUserFollowBar;
    public String postCount;
    /**
     * Set only through the constructor and printed last by toString.
     */
    public boolean isNoData;

    /**
     * No no-argument constructor exists, so callers must pass isNoData.
     */
    public BallBarSearchBarData(boolean isNoData) {
        this.isNoData = isNoData;
    }

    @Override
    public String toString() {
        return "BallBarSearchBarData{" +
                "barLogo='" + barLogo + '\'' +
                ", barName='" + barName + '\'' +
                ", followCount='" + followCount + '\'' +
                ", id='" + id + '\'' +
                ", isCurrentUserFollowBar='" + isCurrentUserFollowBar + '\'' +
                ", postCount='" + postCount + '\'' +
                ", isNoData=" + isNoData +
                '}';
    }
}
