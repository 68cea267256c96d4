/*
 * ButterKnife binding for WosBasketBallMatchFragment. The constructor looks up the five annotated
 * views in the inflated root and assigns them to the fragment's fields, and unbind sets them back
 * to null. The fragment calls ButterKnife.bind in findViews and calls unbind in onDestroyView.
 */
package com.pelrorex.fragment.match;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.R;
import com.pelrorex.views.SmartRefreshLayout;

public class WosBasketBallMatchFragment_ViewBinding implements Unbinder {
  private WosBasketBallMatchFragment target;

  @UiThread
  public WosBasketBallMatchFragment_ViewBinding(WosBasketBallMatchFragment target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, makes the lookup fail here, and the description
    // string names the field involved.
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    target.rl_time_search = Utils.findRequiredViewAsType(source, R.id.rl_time_search, "field 'rl_time_search'", RelativeLayout.class);
    target.tab_recycler_view = Utils.findRequiredViewAsType(source, R.id.tab_recycler_view, "field 'tab_recycler_view'", RecyclerView.class);
    target.swipe_layout = Utils.findRequiredViewAsType(source, com.wos.sports.R.id.swipe_layout, "field 'swipe_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WosBasketBallMatchFragment target = this.target;
    // A second call finds target null and throws, because the first call has already cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_time = null;
    target.rl_time_search = null;
    target.tab_recycler_view = null;
    target.swipe_layout = null;
    target.recycler_view = null;
  }
}
