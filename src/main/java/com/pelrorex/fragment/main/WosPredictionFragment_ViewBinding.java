/*
 * Binds the views of a prediction fragment's layout into that fragment's fields and sends clicks
 * on two of them to the fragment's onViewClicked. The constructor does every lookup against the
 * given root view. unbind reverses the binding and may run only once; after it, the fragment holds
 * no view references.
 */
package com.pelrorex.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.R;

public class WosPredictionFragment_ViewBinding implements Unbinder {
  private WosPredictionFragment target;

  /**
   * Kept only so unbind can detach the click listener from the switch layout; imgSwitchView plays
   * the same role for the switch image.
   */
  private View layoutSwitchView;

  private View imgSwitchView;

  @UiThread
  public WosPredictionFragment_ViewBinding(final WosPredictionFragment target, View source) {
    this.target = target;

    View view;
    target.tvSwitchTitle = Utils.findRequiredViewAsType(source, R.id.tv_switch_title, "field 'tvSwitchTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_switch, "field 'layoutSwitch' and method 'onViewClicked'");
    target.layoutSwitch = Utils.castView(view, R.id.layout_switch, "field 'layoutSwitch'", LinearLayout.class);
    layoutSwitchView = view;
    // The layout and the image both call the same onViewClicked with the clicked view, so the
    // fragment has to tell them apart by id. ButterKnife's debouncing listener drops repeat clicks
    // that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_switch, "field 'imgSwitch' and method 'onViewClicked'");
    target.imgSwitch = Utils.castView(view, R.id.img_switch, "field 'imgSwitch'", ImageView.class);
    imgSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RecyclerView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvAlready = Utils.findRequiredViewAsType(source, R.id.tv_already, "field 'tvAlready'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.layout_rate = Utils.findRequiredViewAsType(source, R.id.layout_rate, "field 'layout_rate'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WosPredictionFragment target = this.target;
    // Clearing target before anything else marks the binding as spent, so a second call throws
    // here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSwitchTitle = null;
    target.layoutSwitch = null;
    target.imgSwitch = null;
    target.viewLine = null;
    target.title = null;
    target.recycler_view = null;
    target.mRefreshLayout = null;
    target.tvRate = null;
    target.tvAlready = null;
    target.tvTypeName = null;
    target.layout_rate = null;

    // Listeners go last: each anonymous listener captures target, so leaving them set would keep
    // the fragment reachable from these views.
    layoutSwitchView.setOnClickListener(null);
    layoutSwitchView = null;
    imgSwitchView.setOnClickListener(null);
    imgSwitchView = null;
  }
}
