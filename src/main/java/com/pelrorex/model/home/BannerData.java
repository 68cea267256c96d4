/*
 * One banner entry, all read-only: pic, title, outUrl and activityId as strings, and jumpType and
 * position as ints. Unset ints read 0, which callers can't tell apart from an explicit 0.
 */
package com.pelrorex.model.home;

import java.io.Serializable;

public class BannerData implements Serializable {
    private String pic;
    private String title;
    private int jumpType;
    private String outUrl;
    private String activityId;
    private int position;

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getOutUrl() {
        return outUrl;
    }

    public String getActivityId() {
        return activityId;
    }

    public int getPosition() {
        return position;
    }
}
