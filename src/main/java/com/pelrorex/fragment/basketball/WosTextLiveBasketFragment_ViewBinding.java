/*
 * Binds the single list_live RecyclerView of WosTextLiveBasketFragment from a root view and clears
 * it again in unbind.
 */
package com.pelrorex.fragment.basketball;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.R;

public class WosTextLiveBasketFragment_ViewBinding implements Unbinder {
  private WosTextLiveBasketFragment target;

  @UiThread
  public WosTextLiveBasketFragment_ViewBinding(WosTextLiveBasketFragment target, View source) {
    this.target = target;

    // Throws with an error naming list_live if the layout lacks that id or the view is not a
    // RecyclerView.
    target.list_live = Utils.findRequiredViewAsType(source, R.id.list_live, "field 'list_live'", RecyclerView.class);
  }

  /**
   * Only one unbind is allowed: a second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    WosTextLiveBasketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_live = null;
  }
}
