/*
 * Screen for editing the nickname: it gives BaseActivity its layout, sets its title and a
 * left-side action, and adds no view lookups or listeners of its own.
 */
package com.pelrorex.activity;

import android.content.Context;
import android.content.Intent;

import com.pelrorex.R;

/**
 * 编辑昵称
 */
public class SetNicknameAcitivty extends BaseActivity {

    @Override
    public void findViews() {

    }

    @Override
    public int inflateContentView() {
        return R.layout.activit_set_nick_name;
    }

    /**
     * Starts this screen with an explicit intent carrying no extras.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SetNicknameAcitivty.class);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        setTitleText("修改昵称");
        setLeftOperateText();
    }

    @Override
    public void addListeners() {

    }
}
