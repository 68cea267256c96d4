/*
 * Connects MatchFootBallOngoingFragment's three view fields to the views in its inflated layout,
 * and sets them back to null on unbind.
 */
package com.pelrorex.fragment.match;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.R;

public class MatchFootBallOngoingFragment_ViewBinding implements Unbinder {
  private MatchFootBallOngoingFragment target;

  @UiThread
  public MatchFootBallOngoingFragment_ViewBinding(MatchFootBallOngoingFragment target,
      View source) {
    this.target = target;

    // Each lookup is required, so the layout must contain all three ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchFootBallOngoingFragment target = this.target;
    // A second unbind throws. The fragment nulls its unbinder after the first call, so it unbinds
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.layoutEmpty = null;
  }
}
