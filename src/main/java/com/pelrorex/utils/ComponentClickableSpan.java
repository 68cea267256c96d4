/*
 * Clickable text span that opens the user-agreement page from URLs.getH5ContractUrl through
 * AgentWebViewActivity.openActivity, titled with regist_contract_title. It draws its text red
 * (#E12424) with no underline.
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

public class ComponentClickableSpan extends ClickableSpan {

    private Context context;

    public ComponentClickableSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        // The address is resolved at each click, so the pelrorex.backend value current at that
        // moment applies.
        AgentWebViewActivity.openActivity(context, UIUtils.getString(R.string.regist_contract_title),URLs.getH5ContractUrl());
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#E12424"));
        ds.setUnderlineText(false);
    }
}
