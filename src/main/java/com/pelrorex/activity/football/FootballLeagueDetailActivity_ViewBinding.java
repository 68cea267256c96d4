/*
 * Binds FootballLeagueDetailActivity's two RecyclerViews and its refresh layout to views found
 * under a root view, which by default is the activity's decor view, and clears them on unbind. No
 * click handlers are set here, so unbind only nulls the fields, and a second unbind throws
 * IllegalStateException.
 */
package com.pelrorex.activity.football;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.R;

public class FootballLeagueDetailActivity_ViewBinding implements Unbinder {
  private FootballLeagueDetailActivity target;

  @UiThread
  public FootballLeagueDetailActivity_ViewBinding(FootballLeagueDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootballLeagueDetailActivity_ViewBinding(FootballLeagueDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has the wrong
    // type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The field name differs from the view id: the view with id legend fills the recyclerView
    // field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.legend, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballLeagueDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
  }
}
