/*
 * Shows short toasts through the application context, and cancels the toast this instance showed
 * last before showing the next one; showToast(int) resolves the string and delegates.
 */
package com.pelrorex.views;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示；同一个 ToastHelper 连续提示时取消上一条，避免排队。
 */
public class ToastHelper {
    private static ToastHelper instance;
    private final Context mContext;
    private Toast mToast;

    public ToastHelper(Context context) {
        // 用 Application Context，避免持有页面
        mContext = context.getApplicationContext();
    }

    public static ToastHelper getInstance(Context context) {
        // Lazily creates one shared instance, so contexts passed on later calls are ignored.
        // Instances built with the public constructor cancel only their own toasts.
        if (instance == null) {
            instance = new ToastHelper(context);
        }
        return instance;
    }

    public void showToast(String msg) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        mToast.show();
    }

    public void showToast(int resId) {
        showToast(mContext.getString(resId));
    }
}
