/*
 * Binds the view fields of DataRankFragment by resource id, and wires two text views to the
 * fragment's onViewClicked handler. The constructor stores the found views in the fragment and
 * also keeps its own references to the two clickable views. unbind clears the fragment's fields,
 * then removes the two listeners through those references. unbind must follow the constructor and
 * may run only once; a second call throws.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.R;

public class DataRankFragment_ViewBinding implements Unbinder {
  private DataRankFragment target;

  /**
   * Held apart from the fragment's field so that unbind can still reach this view to remove its
   * listener after the fragment's fields are cleared. tvAwayBeforeViewRef works the same way.
   */
  private View tvHomeBeforeViewRef;

  private View tvAwayBeforeViewRef;

  @UiThread
  public DataRankFragment_ViewBinding(final DataRankFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found as a plain View first, so the same object
    // receives the listener, the cast field and the kept reference.
    View view;
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
    target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
    target.rvAway = Utils.findRequiredViewAsType(source, R.id.rv_away, "field 'rvAway'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvCompetiton = Utils.findRequiredViewAsType(source, R.id.tv_competiton, "field 'tvCompetiton'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.rvCompetiton = Utils.findRequiredViewAsType(source, R.id.rv_competiton, "field 'rvCompetiton'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_before, "field 'tvHomeBefore' and method 'onViewClicked'");
    target.tvHomeBefore = Utils.castView(view, R.id.tv_home_before, "field 'tvHomeBefore'", TextView.class);
    tvHomeBeforeViewRef = view;
    // The debouncing listener ignores a click that arrives before the main thread runs the task it
    // posts after an accepted click, so a fast double tap calls onViewClicked once. Both views
    // share that handler, which must tell them apart by clickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_away_before, "field 'tvAwayBefore' and method 'onViewClicked'");
    target.tvAwayBefore = Utils.castView(view, R.id.tv_away_before, "field 'tvAwayBefore'", TextView.class);
    tvAwayBeforeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field recyclerView is bound to the id legend, so the field name does not match the id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.legend, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeName = null;
    target.rvHome = null;
    target.tvAwayName = null;
    target.rvAway = null;
    target.mRefreshLayout = null;
    target.tvCompetiton = null;
    target.tvYear = null;
    target.rvCompetiton = null;
    target.tvHomeBefore = null;
    target.tvAwayBefore = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous class, which holds target. These references are
    // non-null only between the constructor and the first unbind, and the check above stops a
    // second call before it reaches here.
    tvHomeBeforeViewRef.setOnClickListener(null);
    tvHomeBeforeViewRef = null;
    tvAwayBeforeViewRef.setOnClickListener(null);
    tvAwayBeforeViewRef = null;
  }
}
