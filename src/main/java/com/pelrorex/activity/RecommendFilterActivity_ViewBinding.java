/*
 * Finds nine views of a RecommendFilterActivity by resource id and stores them in its fields;
 * unbind sets those fields back to null. It attaches no listeners, because the activity registers
 * its own click and checked-change listeners.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.pelrorex.R;

public class RecommendFilterActivity_ViewBinding implements Unbinder {
  private RecommendFilterActivity target;

  @UiThread
  public RecommendFilterActivity_ViewBinding(RecommendFilterActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendFilterActivity_ViewBinding(RecommendFilterActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // hold all nine ids.
    target.groupChuan = Utils.findRequiredViewAsType(source, R.id.group_chuan, "field 'groupChuan'", RadioGroup.class);
    target.groupFree = Utils.findRequiredViewAsType(source, R.id.group_free, "field 'groupFree'", RadioGroup.class);
    target.groupSort = Utils.findRequiredViewAsType(source, R.id.group_sort, "field 'groupSort'", RadioGroup.class);
    target.commomTabLayout = Utils.findRequiredViewAsType(source, R.id.commomTabLayout, "field 'commomTabLayout'", CommonTabLayout.class);
    target.recyclerLeague = Utils.findRequiredViewAsType(source, R.id.recycler_league, "field 'recyclerLeague'", RecyclerView.class);
    target.firstLevel = Utils.findRequiredViewAsType(source, R.id.firstLevel, "field 'firstLevel'", TextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.reverse = Utils.findRequiredViewAsType(source, R.id.reverse, "field 'reverse'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFilterActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.groupChuan = null;
    target.groupFree = null;
    target.groupSort = null;
    target.commomTabLayout = null;
    target.recyclerLeague = null;
    target.firstLevel = null;
    target.all = null;
    target.reverse = null;
    target.confirm = null;
  }
}
