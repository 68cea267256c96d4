/*
 * Groups BallBarScheduleData entries under a week and a day label with a count num, or is built
 * from the isNoData flag alone. Neither constructor sets the other's fields.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.List;

public class BallBarScheduleListData implements Serializable {

    private static final long serialVersionUID = -4015472262963461431L;


    public String week;

    public String day;
    public int num;
    public List<BallBarScheduleData> list;

    /**
     * isNoData stays false with this constructor, and list is stored as the given reference.
     */
    public BallBarScheduleListData(String week, String day, int num, List<BallBarScheduleData> list) {
        this.week = week;
        this.day = day;
        this.num = num;
        this.list = list;
    }
    public boolean isNoData;


    /**
     * With this constructor week, day and list stay null and num stays 0.
     */
    public BallBarScheduleListData(boolean isNoData) {

        this.isNoData = isNoData;
    }


    @Override
    public String toString() {
        // num is an int yet prints inside quotes, e.g. num='3'.
        return "BallBarScheduleListData{" +

                "week='" + week + '\'' +
                ", day='" + day + '\'' +
                ", num='" + num + '\'' +
                ", list=" + list +
                ", isNoData=" + isNoData +
                '}';
    }
}
