/*
 * assistActivity attaches a global-layout listener to the first child of the Activity's content
 * FrameLayout. On each layout pass the listener compares the bottom of the visible window frame
 * with the root view height; when the gap exceeds a quarter of that height it shrinks the child to
 * the visible height, otherwise it restores MATCH_PARENT. Call it after setContentView, because
 * that child must already exist.
 */
package com.pelrorex.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 软键盘弹出时把内容区高度缩到可见区域，输入框不被键盘挡住（状态栏融合时 adjustResize 不起作用）
 */
public class SoftHideKeyBoardUtil {

    private final View mChildOfContent;
    private final ViewGroup.LayoutParams layoutParams;
    /**
     * The last visible bottom that was seen; it starts at 0, so the first layout pass always
     * applies a height.
     */
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        // The listener is never removed, and its method reference keeps this instance reachable
        // through the view tree, so no outside reference is needed.
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        layoutParams = mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The bottom edge of the visible frame, which moves up by the keyboard's height while the
        // keyboard is shown.
        int usableHeightNow = r.bottom;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // With a root height of 2000 and a visible bottom of 1200, the difference is 800,
            // which exceeds 500, so the height becomes 1200. Gaps under a quarter, such as a
            // navigation bar, keep MATCH_PARENT.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // 键盘弹出
                layoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            // Remembered so that later layout passes with an unchanged frame do nothing.
            usableHeightPrevious = usableHeightNow;
        }
    }
}
