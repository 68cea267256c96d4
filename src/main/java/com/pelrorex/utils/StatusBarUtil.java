/*
 * Both overloads make the window draw its own status bar background and choose dark status bar
 * icons when the chosen colour is light. They then either make the bar transparent with content
 * laid out beneath it, or paint the bar with that colour. The View overload additionally replaces
 * only the view's top padding with the system status bar height.
 */
package com.pelrorex.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏：isStatusBar 为 true 时状态栏透明、内容延伸到状态栏下（融合），否则状态栏着色 colorRes
 */
public class StatusBarUtil {

    public static void setInfiltrationStatusBar(Activity activity, int colorRes, boolean isStatusBar) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The colour is resolved even when the bar is transparent, because the icon contrast is
        // still chosen from it.
        int color = ContextCompat.getColor(activity, colorRes);
        // 浅色状态栏用深色图标
        int lightIcons = isLight(color) ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0;
        if (isStatusBar) {
            window.setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN places content under the status bar, and LAYOUT_STABLE keeps the
            // insets steady as the system bars change.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | lightIcons);
        } else {
            window.setStatusBarColor(color);
            // SYSTEM_UI_FLAG_VISIBLE is 0 and this call replaces the earlier flags, so only the
            // light-icon flag, if any, stays set.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE | lightIcons);
        }
    }

    /**
     * 融合时 view 的顶部留出状态栏高度，背景延伸到状态栏下、内容不被遮住
     */
    public static void setInfiltrationStatusBar(Activity activity, View view, int colorRes, boolean isStatusBar) {
        setInfiltrationStatusBar(activity, colorRes, isStatusBar);
        if (isStatusBar && view != null) {
            // Looks up the platform status_bar_height dimension; when it is missing, the top
            // padding becomes 0.
            int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
            view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    private static boolean isLight(int color) {
        // Weighted luminance on a 0 to 255 scale, compared with 160: white gives 255 and counts as
        // light, while pure red gives 299 * 255 / 1000 = 76 and counts as dark.
        return (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000 > 160;
    }
}
