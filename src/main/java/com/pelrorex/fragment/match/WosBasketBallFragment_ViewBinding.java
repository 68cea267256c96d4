/*
 * When bound, looks up the fragment's tab layout and pager by id and fails if either is missing or
 * of another type; unbind clears both fields.
 */
package com.pelrorex.fragment.match;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrorex.R;
import com.pelrorex.views.CustomScrollViewPager;

public class WosBasketBallFragment_ViewBinding implements Unbinder {
  private WosBasketBallFragment target;

  @UiThread
  public WosBasketBallFragment_ViewBinding(WosBasketBallFragment target, View source) {
    this.target = target;

    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SlidingTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", CustomScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WosBasketBallFragment target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.view_pager = null;
  }
}
