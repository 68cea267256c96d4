/*
 * Shows "V" plus the installed version name. Opens the user agreement or the privacy policy in
 * AgentWebViewActivity, each with its own title string and a URL from URLs.
 */
package com.pelrorex.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrorex.R;
import com.pelrorex.activity.webview.AgentWebViewActivity;
import com.pelrorex.network.URLs;
import com.pelrorex.utils.SystemUtil;

/**
 * 关于我们：版本号、用户协议、隐私政策
 */
public class WosAboutAcitivty extends BaseActivity {
    @BindView(R.id.tv_version)
    TextView tvVersion;

    public static void openActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, WosAboutAcitivty.class);
        context.startActivity(intent);
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_activity_about;
    }

    @Override
    public void findViews() {
    }

    @Override
    public void init() {
        setTitleText(R.string.wos_about);
        setLeftOperateText();
        // A version name of 1.2.0 shows as V1.2.0.
        tvVersion.setText("V" + SystemUtil.getLocalVersionName(this));
    }

    @Override
    public void addListeners() {
    }

    @OnClick({R.id.tv_agreement, R.id.tv_privacy})
    public void onViewClicked(View view) {
        // Only two views carry this handler, so any view that is not the agreement text is treated
        // as the privacy link.
        if (view.getId() == R.id.tv_agreement) {
            AgentWebViewActivity.openActivity(this, getResources().getString(R.string.regist_contract_title), URLs.getH5ContractUrl());
        } else {
            AgentWebViewActivity.openActivity(this, getResources().getString(R.string.regist_privacy_title), URLs.getH5PRIVACYUrl());
        }
    }
}
