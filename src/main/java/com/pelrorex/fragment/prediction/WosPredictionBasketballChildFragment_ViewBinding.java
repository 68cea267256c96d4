/*
 * Butter Knife binding for WosPredictionBasketballChildFragment. The constructor looks up
 * swipe_layout and recycler_view in the given view and writes them into the fragment, and unbind()
 * sets both back to null. It keeps the target so unbind() can reach it, and clears it so a second
 * unbind() throws instead of acting twice.
 */
package com.pelrorex.fragment.prediction;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.views.SmartRefreshLayout;
import com.wos.sports.R;

// Generated code from Butter Knife. Do not modify!
public class WosPredictionBasketballChildFragment_ViewBinding implements Unbinder {
  private WosPredictionBasketballChildFragment target;

  @UiThread
  public WosPredictionBasketballChildFragment_ViewBinding(WosPredictionBasketballChildFragment target,
      View source) {
    this.target = target;

    // Fails when no view with this id exists or the view is not of the given type; the quoted
    // field name is used in that error.
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, com.pelrorex.R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WosPredictionBasketballChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any repeated call.
    this.target = null;

    target.swipe_layout = null;
    target.recycler_view = null;
  }
}
