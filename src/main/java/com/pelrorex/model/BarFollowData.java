/*
 * Holds one followed user's record as public String fields plus an isNoData flag, serializable,
 * with a toString for logging.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class BarFollowData implements Serializable {
    private static final long serialVersionUID = -8117432369073031701L;

    public String userId;
    public String username;
    public String nickname;
    public String signature;
    public String headerImg;
    /**
     * A String, not a boolean; nothing here interprets it, so callers test its text.
     */
    public String followStatus;
    public boolean isNoData;

    /**
     * The only constructor, so every instance is built with isNoData chosen explicitly and all
     * String fields left null.
     */
    public BarFollowData(boolean isNoData) {
        this.isNoData = isNoData;
    }

    @Override
    public String toString() {
        return "BarFollowData{" +
                "userId='" + userId + '\'' +
                ", username='" + username + '\'' +
                ", nickname='" + nickname + '\'' +
                ", signature='" + signature + '\'' +
                ", headerImg='" + headerImg + '\'' +
                ", followStatus='" + followStatus + '\'' +
                '}';
    }
}
