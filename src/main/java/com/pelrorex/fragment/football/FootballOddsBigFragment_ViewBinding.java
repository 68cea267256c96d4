/*
 * Looks up the list and refresh views by id in the inflated layout and stores them in the
 * fragment's fields, then clears those fields again on unbind. If an id is missing, or its view is
 * of another type, the constructor throws an exception naming the field rather than leaving the
 * field null.
 */
package com.pelrorex.fragment.football;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.R;

public class FootballOddsBigFragment_ViewBinding implements Unbinder {
  private FootballOddsBigFragment target;

  @UiThread
  public FootballOddsBigFragment_ViewBinding(FootballOddsBigFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballOddsBigFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call finds null and
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
