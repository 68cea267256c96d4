/*
 * Holds one time-screen entry: an int id, three strings week, month and time, and two booleans,
 * today and isSelect. The only constructor takes all six in that order, so every field is set at
 * creation. toString quotes the strings and prints the int and booleans bare.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class TimeScreenData implements Serializable {
    private static final long serialVersionUID = 9090892528631571062L;
    public int id;
    public String week;
    public String month;
    public String time;
    public boolean today;
    public boolean isSelect;

    public TimeScreenData(int id, String week, String month, String time, boolean today, boolean isSelect) {
        this.id = id;
        this.week = week;
        this.month = month;
        this.time = time;
        this.today = today;
        this.isSelect = isSelect;
    }

    @Override
    public String toString() {
        return "TimeScreenData{" +
                "id=" + id +
                ", week='" + week + '\'' +
                ", month='" + month + '\'' +
                ", time='" + time + '\'' +
                ", today=" + today +
                ", isSelect=" + isSelect +
                '}';
    }
}
