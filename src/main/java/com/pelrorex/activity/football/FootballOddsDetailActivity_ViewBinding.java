/*
 * Wires the activity's six annotated view fields to views found by id under a root view, and
 * clears them again on unbind. Lookup fails at bind time if an id is missing or the view is not of
 * the expected type. Each field name appears in the message string passed with the lookup.
 */
package com.pelrorex.activity.football;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.R;

public class FootballOddsDetailActivity_ViewBinding implements Unbinder {
  private FootballOddsDetailActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  @UiThread
  public FootballOddsDetailActivity_ViewBinding(FootballOddsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootballOddsDetailActivity_ViewBinding(FootballOddsDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.companyNameLit, "field 'recyclerView'", RecyclerView.class);
    target.oddsList = Utils.findRequiredViewAsType(source, R.id.oddsList, "field 'oddsList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.root_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tv_first = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tv_first'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tv_third = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tv_third'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballOddsDetailActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.oddsList = null;
    target.mRefreshLayout = null;
    target.tv_first = null;
    target.tv_second = null;
    target.tv_third = null;
  }
}
