/*
 * Assigns InfoTabFragment's list and refresh-layout fields from its layout and sets them to null
 * on unbind, which the fragment calls from onDestroyView.
 */
package com.pelrorex.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.R;

public class InfoTabFragment_ViewBinding implements Unbinder {
  private InfoTabFragment target;

  @UiThread
  public InfoTabFragment_ViewBinding(InfoTabFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so both views are
    // required in the layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoTabFragment target = this.target;
    // Calling unbind twice throws; the fragment avoids this by setting its unbinder to null after
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
