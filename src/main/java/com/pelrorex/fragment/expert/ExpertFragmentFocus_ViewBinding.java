/*
 * Butter Knife binding for ExpertFragmentFocus. It assigns the required SegmentTabLayout and
 * ViewPager to the fragment's fields, which both must exist in the layout. unbind nulls both and
 * drops the target.
 */
package com.pelrorex.fragment.expert;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.pelrorex.R;

public class ExpertFragmentFocus_ViewBinding implements Unbinder {
  private ExpertFragmentFocus target;

  @UiThread
  public ExpertFragmentFocus_ViewBinding(ExpertFragmentFocus target, View source) {
    this.target = target;

    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SegmentTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertFragmentFocus target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
