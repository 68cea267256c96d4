/*
 * Holds app version details read from JSON; objectFromData builds one with Gson, which fills the
 * public fields whose names match the JSON keys.
 */
package com.pelrorex.model.version;

import com.google.gson.Gson;

import java.io.Serializable;

public class AppVersionBeanData implements Serializable {

    public String androidUrl;
    public String iosUrl;
    public String remark;
    public String downloadUrl;
    public String status;
    public String version;

    public static AppVersionBeanData objectFromData(String str) {
        return new Gson().fromJson(str, AppVersionBeanData.class);
    }

}
