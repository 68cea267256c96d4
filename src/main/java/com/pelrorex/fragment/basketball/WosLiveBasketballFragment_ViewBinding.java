/*
 * Looks up the two tab TextViews of WosLiveBasketballFragment under a root view, writes them into
 * its fields, and clears them again on unbind.
 */
package com.pelrorex.fragment.basketball;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.R;

public class WosLiveBasketballFragment_ViewBinding implements Unbinder {
  private WosLiveBasketballFragment target;

  @UiThread
  public WosLiveBasketballFragment_ViewBinding(WosLiveBasketballFragment target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes this throw with an error naming the
    // field from the quoted string.
    target.live_current = Utils.findRequiredViewAsType(source, R.id.live_current, "field 'live_current'", TextView.class);
    target.statistics = Utils.findRequiredViewAsType(source, R.id.statistics, "field 'statistics'", TextView.class);
  }

  /**
   * target is cleared before the fields, so a repeated call finds it null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    WosLiveBasketballFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.live_current = null;
    target.statistics = null;
  }
}
