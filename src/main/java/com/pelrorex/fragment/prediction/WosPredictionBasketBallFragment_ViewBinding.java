/*
 * Binds and releases the tab layout and view pager of WosPredictionBasketBallFragment for
 * ButterKnife. The constructor finds both views by id in the root and fails if either is missing
 * or of the wrong type. unbind sets both fields to null and forgets the target.
 */
package com.pelrorex.fragment.prediction;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrorex.R;
import com.pelrorex.views.CustomScrollViewPager;

public class WosPredictionBasketBallFragment_ViewBinding implements Unbinder {
  private WosPredictionBasketBallFragment target;

  @UiThread
  public WosPredictionBasketBallFragment_ViewBinding(WosPredictionBasketBallFragment target,
      View source) {
    this.target = target;

    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SlidingTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", CustomScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WosPredictionBasketBallFragment target = this.target;
    // A second unbind finds target already null and throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.view_pager = null;
  }
}
