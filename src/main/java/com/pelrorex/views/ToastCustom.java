/*
 * Builds one system Toast per makeText call and cancels the previous one, so only the latest
 * message shows. Durations above 2000 ms become LENGTH_LONG, so 3000 is long while 2000 is short.
 */
package com.pelrorex.views;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * 可设自定义布局的提示；时长以毫秒给出，超过2秒按长提示显示。
 */
public class ToastCustom {
    private static ToastCustom toastCustom;
    private final Toast mToast;

    private ToastCustom(Context context, String text, int duration) {
        mToast = Toast.makeText(context.getApplicationContext(), text, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static ToastCustom makeText(Context context, String text, int duration) {
        if (toastCustom != null) {
            toastCustom.mToast.cancel();
        }
        toastCustom = new ToastCustom(context, text, duration);
        return toastCustom;
    }

    /**
     * 替换最近一次 makeText 的内容布局
     */
    public static ToastCustom setView(View view) {
        // Acts on the instance from the latest makeText, so makeText must have run first.
        toastCustom.mToast.setView(view);
        return toastCustom;
    }

    public void show() {
        mToast.show();
    }
}
