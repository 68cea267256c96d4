/*
 * Fills HomeInfoDetailActivity's title, time and content TextViews from the layout and nulls them
 * again on unbind, which may run only once. A missing id or a view of another type fails at bind
 * time with an exception naming the field.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.R;

public class HomeInfoDetailActivity_ViewBinding implements Unbinder {
  private HomeInfoDetailActivity target;

  @UiThread
  public HomeInfoDetailActivity_ViewBinding(HomeInfoDetailActivity target) {
    // The search root is the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeInfoDetailActivity_ViewBinding(HomeInfoDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeInfoDetailActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the activity's check on tvTitle makes late network responses return
    // early.
    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
