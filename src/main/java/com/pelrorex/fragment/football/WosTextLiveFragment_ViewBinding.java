/*
 * Finds text_live_list in a root view as a RecyclerView, stores it on WosTextLiveFragment, and
 * sets it back to null on unbind.
 */
package com.pelrorex.fragment.football;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.R;

public class WosTextLiveFragment_ViewBinding implements Unbinder {
  private WosTextLiveFragment target;

  @UiThread
  public WosTextLiveFragment_ViewBinding(WosTextLiveFragment target, View source) {
    this.target = target;

    target.text_live_list = Utils.findRequiredViewAsType(source, R.id.text_live_list, "field 'text_live_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WosTextLiveFragment target = this.target;
    // The target was already dropped by the first call, so unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_live_list = null;
  }
}
