/*
 * Holds one subscription entry as five strings: id, userId, nickname, headerImg and sstatus. All
 * are null until set, since no constructor is declared, and toString prints each single-quoted in
 * declaration order.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class SubscribeListData implements Serializable {
    private static final long serialVersionUID = 2115470258865438886L;

    public String id;
    public String userId;
    public String nickname;
    public String headerImg;
    public String sstatus;

    @Override
    public String toString() {
        return "SubscribeListData{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", nickname='" + nickname + '\'' +
                ", headerImg='" + headerImg + '\'' +
                ", sstatus='" + sstatus + '\'' +
                '}';
    }
}
