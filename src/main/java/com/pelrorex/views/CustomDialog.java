/*
 * Builds a Dialog with the given theme and layout and sizes its window in the constructor, so
 * callers only need to show it.
 */
package com.pelrorex.views;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 以给定主题和布局创建的对话框；isBottom 为 true 时贴底铺满宽度，否则居中。
 */
public class CustomDialog extends android.app.Dialog {
    public CustomDialog(Context context, int theme, int layout) {
        this(context, theme, layout, false);
    }

    public CustomDialog(Context context, int theme, int layout, boolean isBottom) {
        super(context, theme);
        // 构造时即设置布局，未 show 时 findViewById 也能取到控件
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Centered dialogs take four fifths of the screen width, e.g. 864px on a 1080px screen.
        params.width = isBottom ? WindowManager.LayoutParams.MATCH_PARENT : screenWidth * 4 / 5;
        params.gravity = isBottom ? Gravity.BOTTOM : Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * 设置窗口进出动画
     */
    public void setWindowDeploy(int animStyle) {
        // Sets the window's enter and exit animations; animStyle is a style resource id.
        getWindow().setWindowAnimations(animStyle);
    }
}
