/*
 * Holds the summary values of a closed live session as public String fields, serializable, with a
 * toString for logging.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * 图文直播关闭时model
 */
public class CloseLiveData implements Serializable {
    private static final long serialVersionUID = -1258186870684875606L;
    /**
     * All values are Strings, counts and lengthOfTime included, and nothing here parses them, so
     * convert before doing any arithmetic.
     */
    public String shareCount;
    public String large;
    public String count;
    public String totalViews;
    public String lengthOfTime;
    public String points;

    @Override
    public String toString() {
        return "CloseLiveData{" +
                "shareCount='" + shareCount + '\'' +
                ", large='" + large + '\'' +
                ", count='" + count + '\'' +
                ", totalViews='" + totalViews + '\'' +
                ", lengthOfTime='" + lengthOfTime + '\'' +
                ", points='" + points + '\'' +
                '}';
    }
}
