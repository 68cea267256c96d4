/*
 * Copies the fragment's recycler view and refresh layout from the inflated view into its fields,
 * and on unbind sets both back to null. The lookup by id fails for a missing or wrongly typed
 * view. A second unbind throws because the target has already been cleared.
 */
package com.pelrorex.fragment.football;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.R;

public class FootBallPredictionFragment_ViewBinding implements Unbinder {
  private FootBallPredictionFragment target;

  @UiThread
  public FootBallPredictionFragment_ViewBinding(FootBallPredictionFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootBallPredictionFragment target = this.target;
    // Clearing target makes this the only unbind allowed. The fragment nulls its unbinder after
    // calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
