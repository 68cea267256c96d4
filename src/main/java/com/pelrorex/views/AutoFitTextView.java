/*
 * Records the text size in effect after construction as the upper limit. It refits whenever text
 * is set through the String overload or the view's size changes. Each fit restarts from that
 * limit, so text can grow back after it has shrunk.
 */
package com.pelrorex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行文字放不下时缩小字号，直到整行能放进控件宽度（最小为原字号的一半）。
 */
public class AutoFitTextView extends AppCompatTextView {
    private float mMaxTextSize;

    public AutoFitTextView(Context context) {
        this(context, null);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaxTextSize = getTextSize();
        setMaxLines(1);
    }

    public void setText(String text) {
        super.setText(text);
        // Before the first layout getWidth() is 0, so fitText returns at once and onSizeChanged
        // does the fit later.
        fitText(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText(w);
    }

    private void fitText(int viewWidth) {
        int available = viewWidth - getPaddingLeft() - getPaddingRight();
        if (available <= 0 || getText() == null) {
            return;
        }
        String text = getText().toString();
        float size = mMaxTextSize;
        getPaint().setTextSize(size);
        // Shrinks 1px at a time; e.g. with a 40px limit it stops at 20px even if the text still
        // overflows.
        while (size > mMaxTextSize / 2 && getPaint().measureText(text) > available) {
            size -= 1;
            getPaint().setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
