/*
 * Holds one fan's record as public String fields plus an isNoData flag, serializable, with a
 * toString that prints every field.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class FansData implements Serializable {
    private static final long serialVersionUID = -514034991596420245L;
    public String id;
    public String headerImg;
    /**
     * A String, not a boolean; nothing here interprets it, so callers compare its text.
     */
    public String mutual;
    public String nickname;
    public String signature;
    public String username;
    public boolean isNoData;

    /**
     * The only constructor: it sets isNoData alone and leaves every String null.
     */
    public FansData(boolean isNoData) {
        this.isNoData = isNoData;
    }

    @Override
    public String toString() {
        return "FansData{" +
                "id='" + id + '\'' +
                ", headerImg='" + headerImg + '\'' +
                ", mutual='" + mutual + '\'' +
                ", nickname='" + nickname + '\'' +
                ", signature='" + signature + '\'' +
                ", username='" + username + '\'' +
                ", isNoData=" + isNoData +
                '}';
    }

}
