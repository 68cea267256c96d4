/*
 * Binds PublishChooseLeagueActivity's fields and click handlers to its layout views, and releases
 * them in unbind. imgBack and btnConfirm are assigned as fields and also given click listeners.
 * The two selection buttons get listeners only. All four listeners forward to onViewClicked, which
 * branches on the view id. The view fields keep each clickable view so that unbind can detach its
 * listener.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.pelrorex.R;

public class PublishChooseLeagueActivity_ViewBinding implements Unbinder {
  private PublishChooseLeagueActivity target;

  private View view2131230886;

  private View view2131231263;

  private View view2131231731;

  private View view2131231732;

  @UiThread
  public PublishChooseLeagueActivity_ViewBinding(PublishChooseLeagueActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishChooseLeagueActivity_ViewBinding(final PublishChooseLeagueActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is found once and then cast to its field type, so a single lookup serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131231263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound as fields only and get no click handling.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SegmentTabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131230886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The selection buttons have no field in the activity; only the kept view reference is needed,
    // for unbind.
    view = Utils.findRequiredView(source, R.id.radio_match_all, "method 'onViewClicked'");
    view2131231731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_match_null, "method 'onViewClicked'");
    view2131231732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishChooseLeagueActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.mSlidingTabLayout = null;
    target.mRecyclerView = null;
    target.btnConfirm = null;

    // Clearing the listeners removes their hold on the activity.
    view2131231263.setOnClickListener(null);
    view2131231263 = null;
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
    view2131231731.setOnClickListener(null);
    view2131231731 = null;
    view2131231732.setOnClickListener(null);
    view2131231732 = null;
  }
}
