/*
 * Looks up the two views that FocusExpertFragment needs in its inflated layout and assigns them to
 * its fields, then clears them on unbind. Each lookup fails at once if the id is missing or the
 * view has another type.
 */
package com.pelrorex.fragment.expert;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.R;

public class FocusExpertFragment_ViewBinding implements Unbinder {
  private FocusExpertFragment target;

  @UiThread
  public FocusExpertFragment_ViewBinding(FocusExpertFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusExpertFragment target = this.target;
    // A second unbind finds target already null and throws, so the holder of this Unbinder must
    // call it at most once and then drop it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
