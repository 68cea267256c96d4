/*
 * Holds one user found by a search as String fields for follower count, avatar, id, follow flag,
 * names and signature. The sole constructor takes isNoData, so instances start with that flag
 * given and every String null.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class BallBarSearchUserData implements Serializable {

    private static final long serialVersionUID = 2630095712270859130L;
    public String fansCount;
    public String headerImg;
    public String id;
    public String isFollow;
    public String nickname;
    public String signature;
    /**
     * Set only through the constructor and printed last by toString.
     */
    public boolean isNoData;

    /**
     * No no-argument constructor exists, so callers must pass isNoData.
     */
    public BallBarSearchUserData(boolean isNoData) {
        this.isNoData = isNoData;
    }

    @Override
    public String toString() {
        return "BallBarSearchUserData{" +
                "fansCount='" + fansCount + '\'' +
                ", headerImg='" + headerImg + '\'' +
                ", id='" + id + '\'' +
                ", isFollow='" + isFollow + '\'' +
                ", nickname='" + nickname + '\'' +
                ", signature='" + signature + '\'' +
                ", isNoData=" + isNoData +
                '}';
    }
}
