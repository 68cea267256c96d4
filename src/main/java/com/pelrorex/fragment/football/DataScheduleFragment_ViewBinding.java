/*
 * Butter Knife binding for DataScheduleFragment. It assigns five required views and wires the two
 * "more" views to onViewClicked through debouncing listeners. The "more" views are not fields of
 * the fragment, so this class keeps its own references to them in order to detach the listeners in
 * unbind.
 */
package com.pelrorex.fragment.football;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DataScheduleFragment_ViewBinding implements Unbinder {
  private DataScheduleFragment target;

  /**
   * Kept only to remove the click listener in unbind.
   */
  private View tvHomeMoreViewRef;

  private View tvAwayMoreViewRef;

  @UiThread
  public DataScheduleFragment_ViewBinding(final DataScheduleFragment target, View source) {
    this.target = target;

    View view;
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
    target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
    target.rvAway = Utils.findRequiredViewAsType(source, R.id.rv_away, "field 'rvAway'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Throws if tv_home_more is missing. The description names the bound method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_home_more, "method 'onViewClicked'");
    tvHomeMoreViewRef = view;
    // Rapid repeat taps are folded into one call. onViewClicked tells home from away by the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_away_more, "method 'onViewClicked'");
    tvAwayMoreViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataScheduleFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeName = null;
    target.rvHome = null;
    target.tvAwayName = null;
    target.rvAway = null;
    target.mRefreshLayout = null;

    // Detaching the listeners stops taps from reaching a fragment whose view fields are already
    // null.
    tvHomeMoreViewRef.setOnClickListener(null);
    tvHomeMoreViewRef = null;
    tvAwayMoreViewRef.setOnClickListener(null);
    tvAwayMoreViewRef = null;
  }
}
