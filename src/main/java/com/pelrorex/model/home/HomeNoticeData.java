/*
 * Home notice record with public id, title, content, type and scroll flag, which objectFromData
 * builds from JSON.
 */
package com.pelrorex.model.home;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 首页公告
 */
public class HomeNoticeData implements Serializable{

    public String id;
    public String title;
    public String content;
    public String type;
    public boolean scroll;

    /**
     * A fresh Gson is created on each call, and malformed JSON makes fromJson throw.
     */
    public static HomeNoticeData objectFromData(String str) {

        return new Gson().fromJson(str, HomeNoticeData.class);
    }
}
