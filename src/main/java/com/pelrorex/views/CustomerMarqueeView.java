/*
 * Holds a list of strings and, when start is called, joins them with eight spaces into one
 * single-line marquee text that repeats without limit.
 */
package com.pelrorex.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑马灯：把各条内容连成一行横向循环滚动。
 */
public class CustomerMarqueeView extends AppCompatTextView {
    private List<String> contentList = new ArrayList<>();

    public CustomerMarqueeView(Context context) {
        this(context, null);
    }

    public CustomerMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    public void setContentList(List<String> contentList) {
        // The list is kept by reference and only read in start, so later changes show up only
        // after start runs again.
        this.contentList = contentList == null ? new ArrayList<>() : contentList;
    }

    public void start() {
        setText(TextUtils.join("        ", contentList));
        // 获得选中状态后 TextView 才会滚动
        setSelected(true);
    }
}
