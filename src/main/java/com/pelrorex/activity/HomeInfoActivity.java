/*
 * Opens a screen titled with the hot message string that hosts InfoTabFragment.newInstance("hot")
 * inside the fl_content container.
 */
package com.pelrorex.activity;

import android.content.Context;
import android.content.Intent;

import com.pelrorex.R;
import com.pelrorex.fragment.home.InfoTabFragment;

/**
 * 资讯列表（首页资讯“更多”）
 */
public class HomeInfoActivity extends BaseActivity {

    /**
     * Starts the screen with an explicit intent that carries no extras.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, HomeInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_activity_home_info;
    }

    @Override
    public void findViews() {
    }

    @Override
    public void init() {
        setTitleText(R.string.wos_hot_message);
        setLeftOperateText();
        // replace removes any fragment already in fl_content before adding the new one, and commit
        // applies the change asynchronously.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, InfoTabFragment.newInstance("hot"))
                .commit();
    }

    @Override
    public void addListeners() {
    }
}
