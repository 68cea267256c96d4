/*
 * Binds and releases the views of PredictionFootballFragment for ButterKnife. The constructor
 * looks up the list, refresh layout and three header texts by id in the given root and assigns
 * them to the fragment's fields; findRequiredViewAsType fails if a view is missing or of the wrong
 * type. unbind sets those fields to null and forgets the target.
 */
package com.pelrorex.fragment.prediction;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.R;

public class PredictionFootballFragment_ViewBinding implements Unbinder {
  private PredictionFootballFragment target;

  @UiThread
  public PredictionFootballFragment_ViewBinding(PredictionFootballFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvAlready = Utils.findRequiredViewAsType(source, R.id.tv_already, "field 'tvAlready'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PredictionFootballFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.mRefreshLayout = null;
    target.tvRate = null;
    target.tvAlready = null;
    target.tvTypeName = null;
  }
}
