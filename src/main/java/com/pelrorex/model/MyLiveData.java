/*
 * Holds four public String values about a live session, printed in declaration order by toString.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class MyLiveData implements Serializable {
    private static final long serialVersionUID = -2993646692891517340L;

    public String subscribeCounts;  //订阅统计
    public String length;           //直播时长
    public String livingNotice;     //直播公告
    /**
     * Held as a String, so totals need parsing first; null means the value was never set.
     */
    public String points;           //本场收益

    @Override
    public String toString() {
        return "MyLiveData{" +
                "subscribeCounts='" + subscribeCounts + '\'' +
                ", length='" + length + '\'' +
                ", livingNotice='" + livingNotice + '\'' +
                ", points='" + points + '\'' +
                '}';
    }
}
