/*
 * Holds just isSubscribe and subscribeCount, both strings that start null; toString prints them
 * single-quoted.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class RankSubscribeData implements Serializable {
    private static final long serialVersionUID = 8064066849629235095L;
    public String isSubscribe;
    public String subscribeCount;

    @Override
    public String toString() {
        return "RankSubscribeData{" +
                "isSubscribe='" + isSubscribe + '\'' +
                ", subscribeCount='" + subscribeCount + '\'' +
                '}';
    }
}
