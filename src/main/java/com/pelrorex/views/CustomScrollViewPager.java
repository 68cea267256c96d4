/*
 * A ViewPager subclass that only adds the two standard constructors, so it behaves exactly like
 * ViewPager and can be inflated from XML.
 */
package com.pelrorex.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 比赛、预测等页面的分页容器。
 */
public class CustomScrollViewPager extends ViewPager {

    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
