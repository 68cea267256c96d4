/*
 * Binds WosMatchFragment's annotated fields to views found in the inflated layout. It sends clicks
 * on the switch, filter and settings views to onViewClicked through debouncing listeners. unbind
 * clears those fields and listeners, and it may run only once.
 */
package com.pelrorex.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrorex.R;
import com.pelrorex.views.CustomScrollViewPager;

public class WosMatchFragment_ViewBinding implements Unbinder {
  private WosMatchFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the fragment's
   * own fields are cleared.
   */
  private View layoutSwitchClickView;
  private View imageFilterClickView;
  private View imgMatchSetClickView;

  @UiThread
  public WosMatchFragment_ViewBinding(final WosMatchFragment target, View source) {
    this.target = target;

    // A required view that is missing from the layout throws, and the message includes the quoted
    // field description.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomScrollViewPager.class);
    target.tvSwitchTitle = Utils.findRequiredViewAsType(source, R.id.tv_switch_title, "field 'tvSwitchTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_switch, "field 'layoutSwitch' and method 'onViewClicked'");
    target.layoutSwitch = Utils.castView(view, R.id.layout_switch, "field 'layoutSwitch'", LinearLayout.class);
    layoutSwitchClickView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_filter, "field 'imageFilter' and method 'onViewClicked'");
    target.imageFilter = Utils.castView(view, R.id.image_filter, "field 'imageFilter'", ImageView.class);
    imageFilterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_match_set, "field 'imgMatchSet' and method 'onViewClicked'");
    target.imgMatchSet = Utils.castView(view, R.id.img_match_set, "field 'imgMatchSet'", ImageView.class);
    imgMatchSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WosMatchFragment target = this.target;
    // A second call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.viewPager = null;
    target.tvSwitchTitle = null;
    target.layoutSwitch = null;
    target.layout1 = null;
    target.imageFilter = null;
    target.imgMatchSet = null;

    // Removing the listeners stops the views from keeping the fragment alive through their
    // callbacks.
    layoutSwitchClickView.setOnClickListener(null);
    layoutSwitchClickView = null;
    imageFilterClickView.setOnClickListener(null);
    imageFilterClickView = null;
    imgMatchSetClickView.setOnClickListener(null);
    imgMatchSetClickView = null;
  }
}
