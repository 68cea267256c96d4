/*
 * Looks up the pager and the segment tab bar by id in the inflated layout and stores them in the
 * fragment's fields, then clears the fields on unbind. A missing id, or a view of the wrong type,
 * makes the constructor throw.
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

public class FootballOddsFragment_ViewBinding implements Unbinder {
  private FootballOddsFragment target;

  @UiThread
  public FootballOddsFragment_ViewBinding(FootballOddsFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SegmentTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballOddsFragment target = this.target;
    // Because target is nulled before the fields, a second unbind call throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSlidingTabLayout = null;
  }
}
