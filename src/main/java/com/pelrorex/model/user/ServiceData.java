/*
 * Serializable holder of seven public String fields, with a static factory that fills an instance
 * from JSON through Gson.
 */
package com.pelrorex.model.user;

import com.google.gson.Gson;

import java.io.Serializable;

public class ServiceData implements Serializable {
    public String customerQq;
    public String downloadUrl;
    public String androidUrl;
    public String webUrl;
    public String h5Url;
    public String iosUrl;
    public String threeCustomer;

    /**
     * Follows the usual Gson rules: keys without a matching field are skipped and fields without a
     * key stay null.
     */
    public static ServiceData objectFromData(String str) {

        return new Gson().fromJson(str, ServiceData.class);
    }
}
