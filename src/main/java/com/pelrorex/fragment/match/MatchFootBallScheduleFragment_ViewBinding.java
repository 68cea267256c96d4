/*
 * ButterKnife binding for MatchFootBallScheduleFragment: the constructor finds each required view
 * in the fragment's layout and assigns it to the matching field. It also routes clicks on
 * rl_time_search to onViewClicked through a debouncing listener, and unbind reverses both steps.
 */
package com.pelrorex.fragment.match;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.R;

public class MatchFootBallScheduleFragment_ViewBinding implements Unbinder {
  private MatchFootBallScheduleFragment target;

  private View rlTimeSearchView;

  @UiThread
  public MatchFootBallScheduleFragment_ViewBinding(MatchFootBallScheduleFragment target,
      View source) {
    this.target = target;

    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    // The view is kept in rlTimeSearchView so unbind can remove its click listener later.
    View view = Utils.findRequiredView(source, R.id.rl_time_search, "field 'rl_time_search' and method 'onViewClicked'");
    target.rl_time_search = Utils.castView(view, R.id.rl_time_search, "field 'rl_time_search'", RelativeLayout.class);
    rlTimeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.dateRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recycler_view, "field 'dateRecyclerView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchFootBallScheduleFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_time = null;
    target.rl_time_search = null;
    target.dateRecyclerView = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.tv_date = null;

    // Removing the listener drops its reference to the fragment held by the view.
    rlTimeSearchView.setOnClickListener(null);
    rlTimeSearchView = null;
  }
}
