/*
 * Serializable record of one followed user: ids, names, signature, avatar and followStatus as
 * strings, plus isNoData, which the only constructor sets.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * 描述: 关注的人Data数据类
 */
public class BallBarFollowData implements Serializable {

    private static final long serialVersionUID = -2712526890216121116L;

    public String userId;

    public String username;

    public String nickname;

    public String signature;

    public String headerImg;

    public String followStatus;

    public boolean isNoData;

    public BallBarFollowData(boolean isNoData) {
        this.isNoData = isNoData;
    }

    /**
     * Prints the six string fields, quoted; isNoData does not appear in the output.
     */
    @Override
    public String toString() {
        return "BallBarFollowData{" +
                "userId='" + userId + '\'' +
                ", username='" + username + '\'' +
                ", nickname='" + nickname + '\'' +
                ", signature='" + signature + '\'' +
                ", headerImg='" + headerImg + '\'' +
                ", followStatus='" + followStatus + '\'' +
                '}';
    }
}
