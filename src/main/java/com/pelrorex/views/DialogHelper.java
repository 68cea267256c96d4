/*
 * Owns one lazily built loading Dialog per helper. startProgressDialog creates it on first use and
 * shows it if hidden, and stopProgressDialog dismisses it if showing, so repeated calls in either
 * direction are harmless.
 */
package com.pelrorex.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.pelrorex.R;

/**
 * 加载中对话框：startProgressDialog 显示，stopProgressDialog 关闭。
 */
public class DialogHelper {
    private final Context mContext;
    private Dialog mProgressDialog;

    public DialogHelper(Context context) {
        mContext = context;
    }

    public void startProgressDialog() {
        // Skips showing on a finishing Activity, where the window can no longer be added.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new Dialog(mContext);
            mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mProgressDialog.setContentView(R.layout.dialog_loading_view);
            // A transparent window background leaves only the loading layout visible.
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void stopProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
