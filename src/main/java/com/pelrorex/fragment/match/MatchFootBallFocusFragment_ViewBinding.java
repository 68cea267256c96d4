/*
 * Binds the fragment's refresh layout, match list and empty layout to views found by id in the
 * inflated layout, and clears them again on unbind. findRequiredViewAsType fails when a view is
 * missing or has the wrong type.
 */
package com.pelrorex.fragment.match;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.R;

public class MatchFootBallFocusFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the same fragment's fields; it is set to null once cleared.
   */
  private MatchFootBallFocusFragment target;

  @UiThread
  public MatchFootBallFocusFragment_ViewBinding(MatchFootBallFocusFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.matchList = Utils.findRequiredViewAsType(source, R.id.matchList, "field 'matchList'", ExpandableListView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchFootBallFocusFragment target = this.target;
    // A second unbind hits the null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.matchList = null;
    target.layoutEmpty = null;
  }
}
