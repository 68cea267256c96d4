/*
 * Connects the match filter screen's layout to its activity by looking up each field's view by id.
 * For the time row, the name row, the confirm button and the three bulk-selection buttons it
 * installs click listeners that call onViewClicked or makeSure. References to those six clicked
 * views are kept so unbind can detach their listeners as well as clear the activity's fields. Each
 * listener is a DebouncingOnClickListener, which ignores further clicks until a reset it posts to
 * the main thread has run.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.R;

public class WosMatchFilterActivity_ViewBinding implements Unbinder {
  private WosMatchFilterActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the time and name rows also get fields on
   * the activity, but the other four views do not.
   */
  private View layoutTimeView;
  private View layoutNameView;
  private View makeSureView;
  private View radioLevelView;
  private View radioMatchAllView;
  private View radioMatchNullView;

  @UiThread
  public WosMatchFilterActivity_ViewBinding(WosMatchFilterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WosMatchFilterActivity_ViewBinding(final WosMatchFilterActivity target, View source) {
    this.target = target;

    target.commomTabLayout = Utils.findRequiredViewAsType(source, R.id.commomTabLayout, "field 'commomTabLayout'", CommonTabLayout.class);
    target.recyclerLeague = Utils.findRequiredViewAsType(source, R.id.recycler_league, "field 'recyclerLeague'", RecyclerView.class);
    target.cbTime = Utils.findRequiredViewAsType(source, R.id.cb_time, "field 'cbTime'", CheckBox.class);
    View view;
    // A single lookup serves both the field and the click handler, so the view is found once and
    // then cast; the description names both, so the error for a missing view points at each.
    view = Utils.findRequiredView(source, R.id.layout_time, "field 'layoutTime' and method 'onViewClicked'");
    target.layoutTime = Utils.castView(view, R.id.layout_time, "field 'layoutTime'", RelativeLayout.class);
    layoutTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbName = Utils.findRequiredViewAsType(source, R.id.cb_name, "field 'cbName'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.layout_name, "field 'layoutName' and method 'onViewClicked'");
    target.layoutName = Utils.castView(view, R.id.layout_name, "field 'layoutName'", RelativeLayout.class);
    layoutNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // These four views are bound for clicks only, so the lookup needs no cast.
    view = Utils.findRequiredView(source, R.id.makeSure, "method 'makeSure'");
    makeSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeSure();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_level, "method 'onViewClicked'");
    radioLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_match_all, "method 'onViewClicked'");
    radioMatchAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_match_null, "method 'onViewClicked'");
    radioMatchNullView = view;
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
    WosMatchFilterActivity target = this.target;
    // The target is nulled first, so a second unbind call is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commomTabLayout = null;
    target.recyclerLeague = null;
    target.cbTime = null;
    target.layoutTime = null;
    target.cbName = null;
    target.layoutName = null;
    target.text1 = null;
    target.text3 = null;
    target.mRefreshLayout = null;

    // Removing the listeners means the views no longer reach the activity through the click
    // callbacks, which captured target.
    layoutTimeView.setOnClickListener(null);
    layoutTimeView = null;
    layoutNameView.setOnClickListener(null);
    layoutNameView = null;
    makeSureView.setOnClickListener(null);
    makeSureView = null;
    radioLevelView.setOnClickListener(null);
    radioLevelView = null;
    radioMatchAllView.setOnClickListener(null);
    radioMatchAllView = null;
    radioMatchNullView.setOnClickListener(null);
    radioMatchNullView = null;
  }
}
