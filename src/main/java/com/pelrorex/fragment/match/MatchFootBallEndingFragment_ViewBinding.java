/*
 * ButterKnife binding for MatchFootBallEndingFragment. The constructor, run by ButterKnife.bind in
 * findViews, looks up six required views in the inflated layout and stores them in the fragment's
 * fields. unbind, called from onDestroyView, sets those fields back to null.
 */
package com.pelrorex.fragment.match;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.R;

public class MatchFootBallEndingFragment_ViewBinding implements Unbinder {
  private MatchFootBallEndingFragment target;

  @UiThread
  public MatchFootBallEndingFragment_ViewBinding(MatchFootBallEndingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, so
    // the layout must contain all six ids.
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    target.rl_time_search = Utils.findRequiredViewAsType(source, R.id.rl_time_search, "field 'rl_time_search'", RelativeLayout.class);
    target.dateRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recycler_view, "field 'dateRecyclerView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchFootBallEndingFragment target = this.target;
    // A second unbind throws; the fragment sets its Unbinder to null after the first call so this
    // is not reached twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_time = null;
    target.rl_time_search = null;
    target.dateRecyclerView = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.tv_date = null;
  }
}
