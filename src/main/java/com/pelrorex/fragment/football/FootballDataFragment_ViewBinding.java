/*
 * Assigns the tab bar and the pager from the layout to FootballDataFragment's fields. unbind
 * clears both fields and throws IllegalStateException if it is called a second time.
 */
package com.pelrorex.fragment.football;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.pelrorex.R;

public class FootballDataFragment_ViewBinding implements Unbinder {
    private FootballDataFragment target;

    @UiThread
    public FootballDataFragment_ViewBinding(FootballDataFragment target, View source) {
        this.target = target;

        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SegmentTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FootballDataFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting target to null marks the binding as used, so a repeated unbind fails rather than
        // clearing fields again.
        this.target = null;

        target.mSlidingTabLayout = null;
        target.mViewPager = null;
    }
}
