/*
 * Reuses the parent web page screen unchanged; openActivity passes this class to open, so the
 * intent starts this screen.
 */
package com.pelrorex.activity;

import android.content.Context;

import com.pelrorex.activity.webview.AgentWebViewActivity;

/**
 * 网页（外链广告），与 AgentWebViewActivity 同一页面
 */
public class WosWebViewActivity extends AgentWebViewActivity {

    public static void openActivity(Context context, String title, String url) {
        open(context, WosWebViewActivity.class, title, url);
    }
}
