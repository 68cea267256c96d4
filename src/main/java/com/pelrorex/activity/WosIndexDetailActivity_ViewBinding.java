/*
 * Binds the index detail screen's two recycler views and five type-specific layouts to the
 * activity's fields, and clears all seven fields on unbind.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.R;

public class WosIndexDetailActivity_ViewBinding implements Unbinder {
  private WosIndexDetailActivity target;

  @UiThread
  public WosIndexDetailActivity_ViewBinding(WosIndexDetailActivity target) {
    // Starts the search at the window's decor view, so the activity's content layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WosIndexDetailActivity_ViewBinding(WosIndexDetailActivity target, View source) {
    this.target = target;

    target.rv_coop = Utils.findRequiredViewAsType(source, R.id.rv_coop, "field 'rv_coop'", RecyclerView.class);
    target.rv_index = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rv_index'", RecyclerView.class);
    // All five layouts are required here even though init makes only the one for the current type
    // visible; a layout file without any one of them makes the binding throw.
    target.view_asia_f = Utils.findRequiredViewAsType(source, R.id.view_asia_f, "field 'view_asia_f'", LinearLayout.class);
    target.view_eu_f = Utils.findRequiredViewAsType(source, R.id.view_eu_f, "field 'view_eu_f'", LinearLayout.class);
    target.view_bs = Utils.findRequiredViewAsType(source, R.id.view_bs, "field 'view_bs'", LinearLayout.class);
    target.view_eu_b = Utils.findRequiredViewAsType(source, R.id.view_eu_b, "field 'view_eu_b'", LinearLayout.class);
    target.view_asia_b = Utils.findRequiredViewAsType(source, R.id.view_asia_b, "field 'view_asia_b'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WosIndexDetailActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_coop = null;
    target.rv_index = null;
    target.view_asia_f = null;
    target.view_eu_f = null;
    target.view_bs = null;
    target.view_eu_b = null;
    target.view_asia_b = null;
  }
}
