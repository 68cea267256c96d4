/*
 * Looks up the away and home RecyclerViews of WosStatisticsBasketballFragment under a root view
 * and stores them in its fields. unbind clears them again.
 */
package com.pelrorex.fragment.basketball;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.R;

public class WosStatisticsBasketballFragment_ViewBinding implements Unbinder {
  private WosStatisticsBasketballFragment target;

  @UiThread
  public WosStatisticsBasketballFragment_ViewBinding(WosStatisticsBasketballFragment target,
      View source) {
    this.target = target;

    // Throws if either id is missing or is not a RecyclerView, so a layout without both lists
    // fails at bind time.
    target.list_away = Utils.findRequiredViewAsType(source, R.id.list_away, "field 'list_away'", RecyclerView.class);
    target.list_home = Utils.findRequiredViewAsType(source, R.id.list_home, "field 'list_home'", RecyclerView.class);
  }

  /**
   * target is cleared before the fields, so a repeated unbind finds it null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    WosStatisticsBasketballFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_away = null;
    target.list_home = null;
  }
}
