/*
 * Connects the three view fields of FootballRecommendFragment to their views by id in the given
 * root view, and sets them back to null on unbind.
 */
package com.pelrorex.fragment.football;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.R;

public class FootballRecommendFragment_ViewBinding implements Unbinder {
  private FootballRecommendFragment target;

  @UiThread
  public FootballRecommendFragment_ViewBinding(FootballRecommendFragment target, View source) {
    this.target = target;

    // When a view is missing or has another type, the quoted field name appears in the error that
    // is thrown.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SegmentTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballRecommendFragment target = this.target;
    // A second unbind throws, so callers drop or null their Unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mSlidingTabLayout = null;
  }
}
