/*
 * A WebView that hides its vertical scroll bar when inflated with attributes; the one-argument
 * constructor leaves the scroll bar shown.
 */
package com.pelrorex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 显示富文本（HTML）内容的 WebView。
 */
public class RichEditor extends WebView {

    public RichEditor(Context context) {
        super(context);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
    }
}
