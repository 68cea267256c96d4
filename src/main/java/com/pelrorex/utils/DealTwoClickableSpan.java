/*
 * ClickableSpan that, when tapped, opens AgentWebViewActivity with the privacy title string and
 * URLs.getH5PRIVACYUrl(), and draws its text in red with no underline.
 */
package com.pelrorex.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.pelrorex.R;
import com.pelrorex.activity.webview.AgentWebViewActivity;
import com.pelrorex.network.URLs;

/**
 * 隐私政策链接（与 ComponentClickableSpan 的用户协议成对）
 */
public class DealTwoClickableSpan extends ClickableSpan {

    /**
     * Held for the whole lifetime of the span, so any Context passed in, such as an Activity,
     * stays referenced for as long as the span exists.
     */
    private Context context;

    public DealTwoClickableSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        AgentWebViewActivity.openActivity(context, UIUtils.getString(R.string.regist_privacy_title), URLs.getH5PRIVACYUrl());
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The super call applies the default link colour and underline first; the two calls after
        // it override both.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#E12424"));
        ds.setUnderlineText(false);
    }
}
