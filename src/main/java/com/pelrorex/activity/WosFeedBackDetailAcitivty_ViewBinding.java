/*
 * Binds the feedback screen's refresh layout and recycler view to the activity's fields, resolving
 * their ids from the same two R classes the activity's annotations name, and clears both fields on
 * unbind.
 */
package com.pelrorex.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.views.SmartRefreshLayout;
import com.wos.sports.R;

public class WosFeedBackDetailAcitivty_ViewBinding implements Unbinder {
  private WosFeedBackDetailAcitivty target;

  @UiThread
  public WosFeedBackDetailAcitivty_ViewBinding(WosFeedBackDetailAcitivty target) {
    // Looks views up from the decor view, so the content layout must be in place; an absent id
    // throws instead of leaving a field null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WosFeedBackDetailAcitivty_ViewBinding(WosFeedBackDetailAcitivty target, View source) {
    this.target = target;

    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, com.pelrorex.R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WosFeedBackDetailAcitivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe_layout = null;
    target.recycler_view = null;
  }
}
