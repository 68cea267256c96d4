/*
 * Binds PublishFinishActivity's list and post button to views found under a given root, and sends
 * post-button clicks through a debouncing listener to onViewClicked. unbind releases the views and
 * the listener and may be called once.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.R;

public class PublishFinishActivity_ViewBinding implements Unbinder {
  private PublishFinishActivity target;

  private View viewBtnPost;

  @UiThread
  public PublishFinishActivity_ViewBinding(PublishFinishActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishFinishActivity_ViewBinding(final PublishFinishActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onViewClicked'");
    target.btnPost = Utils.castView(view, R.id.btn_post, "field 'btnPost'", Button.class);
    viewBtnPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishFinishActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.btnPost = null;

    // The listener is removed from the kept button view, so the button no longer holds the
    // activity.
    viewBtnPost.setOnClickListener(null);
    viewBtnPost = null;
  }
}
