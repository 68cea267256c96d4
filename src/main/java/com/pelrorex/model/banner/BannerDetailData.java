/*
 * Holds one banner or activity entry as public String fields, so every JSON value is kept as text;
 * objectFromData fills a new instance from a JSON string.
 */
package com.pelrorex.model.banner;

import com.google.gson.Gson;

import java.io.Serializable;

public class BannerDetailData implements Serializable {


    public String popup;
    public String remark;

    public String id;
    public String activityTitle;
    public String activityContent;
    public String activityTimeType;

    public String activityBeginDate;
    public String activityEndDate;

    public String activityUrl;

    public String url;
    public String remarkType;
    public String tenantCode;
    public String jumpType;

    public String jumpUrl;

    public String redirecType;

    public BannerDetailData() {
    }

    /**
     * Builds a new Gson on each call; unknown JSON keys are skipped, missing ones stay null, and
     * malformed input throws JsonSyntaxException.
     */
    public static BannerDetailData objectFromData(String str) {

        return new Gson().fromJson(str, BannerDetailData.class);
    }
}
