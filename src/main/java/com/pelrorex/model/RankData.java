/*
 * Holds one ranked entry as eight string fields, including isSubscribe and subscribeCount, which
 * RankSubscribeData also carries. No constructor is declared, so every field starts null.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class RankData implements Serializable {
    private static final long serialVersionUID = -1847919311729984269L;
    public String headerImg;
    public String id;
    public String isSubscribe;
    public String liveStatus;
    public String nickname;
    public String subscribeCount;
    public String userId;
    public String username;

    /**
     * Prints the fields in declaration order, each single-quoted, e.g. id='null' when unset.
     */
    @Override
    public String toString() {
        return "RankData{" +
                "headerImg='" + headerImg + '\'' +
                ", id='" + id + '\'' +
                ", isSubscribe='" + isSubscribe + '\'' +
                ", liveStatus='" + liveStatus + '\'' +
                ", nickname='" + nickname + '\'' +
                ", subscribeCount='" + subscribeCount + '\'' +
                ", userId='" + userId + '\'' +
                ", username='" + username + '\'' +
                '}';
    }
}
