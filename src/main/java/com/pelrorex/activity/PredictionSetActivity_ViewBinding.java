/*
 * Connects PredictionSetActivity's annotated fields and click handlers to the views of its layout,
 * and undoes that in unbind. The constructor finds each view by id under the source view and
 * assigns five fields. It attaches click listeners that forward to makeSure or onViewClicked. The
 * four view fields keep those clickable views so that unbind can detach their listeners. After
 * unbind the activity's bound fields are null, and a second call is rejected.
 */
package com.pelrorex.activity;

import android.view.View;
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

public class PredictionSetActivity_ViewBinding implements Unbinder {
  private PredictionSetActivity target;

  private View view2131231539;

  private View view2131231729;

  private View view2131231731;

  private View view2131231732;

  @UiThread
  public PredictionSetActivity_ViewBinding(PredictionSetActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PredictionSetActivity_ViewBinding(final PredictionSetActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once if the id is absent or the view has the wrong type, instead of
    // leaving a null field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.recyclerLeague = Utils.findRequiredViewAsType(source, R.id.recycler_league, "field 'recyclerLeague'", RecyclerView.class);
    target.commomTabLayout = Utils.findRequiredViewAsType(source, R.id.commomTabLayout, "field 'commomTabLayout'", CommonTabLayout.class);
    target.tv_choose_num = Utils.findRequiredViewAsType(source, R.id.tv_choose_num, "field 'tv_choose_num'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.makeSure, "method 'makeSure'");
    view2131231539 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeSure();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_level, "method 'onViewClicked'");
    view2131231729 = view;
    // All three selection buttons share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    PredictionSetActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.recyclerLeague = null;
    target.commomTabLayout = null;
    target.tv_choose_num = null;
    target.smartRefreshLayout = null;

    // Detaching each listener drops its reference to the activity, so the activity can be
    // released.
    view2131231539.setOnClickListener(null);
    view2131231539 = null;
    view2131231729.setOnClickListener(null);
    view2131231729 = null;
    view2131231731.setOnClickListener(null);
    view2131231731 = null;
    view2131231732.setOnClickListener(null);
    view2131231732 = null;
  }
}
