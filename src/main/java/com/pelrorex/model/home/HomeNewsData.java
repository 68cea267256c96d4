/*
 * One news entry as nine read-only strings: id, two titles, type name, color, url, creation time
 * and two reading values.
 */
package com.pelrorex.model.home;

import java.io.Serializable;

public class HomeNewsData implements Serializable {
    private String objectId;
    private String newsTitle;
    private String newsShortTitle;
    private String typeName;
    private String color;
    private String url;
    private String createTime;
    /**
     * Both reading values are strings, so adding 120 and 30 to get 150 means parsing each one
     * first; concatenating the strings would give 12030.
     */
    private String realReading;
    private String initReading;

    public String getObjectId() {
        return objectId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsShortTitle() {
        return newsShortTitle;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getColor() {
        return color;
    }

    public String getUrl() {
        return url;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRealReading() {
        return realReading;
    }

    public String getInitReading() {
        return initReading;
    }
}
