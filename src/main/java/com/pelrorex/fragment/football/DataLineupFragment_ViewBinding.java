/*
 * Connects a DataLineupFragment to the views inside its inflated layout, and later disconnects
 * them. The constructor finds each view by resource id under source, checks its type and stores it
 * in a field of the fragment. unbind clears those fields and the stored target. The calls must
 * come in that order, and unbind may run only once per binder, because a second call finds target
 * already null and throws. No click listeners are set here, so unbinding only drops references.
 */
package com.pelrorex.fragment.football;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.R;

public class DataLineupFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private DataLineupFragment target;

  /**
   * The annotation marks this for the main thread, since it reads the view tree under source. Each
   * lookup throws IllegalStateException naming the quoted field if the id is absent or the view
   * has another class. A layout missing any of these 19 ids therefore fails here, with earlier
   * fields already set, rather than later in use.
   */
  @UiThread
  public DataLineupFragment_ViewBinding(DataLineupFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.rvHomeBench = Utils.findRequiredViewAsType(source, R.id.rv_home_bench, "field 'rvHomeBench'", RecyclerView.class);
    target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
    target.rvAwayBench = Utils.findRequiredViewAsType(source, R.id.rv_away_bench, "field 'rvAwayBench'", RecyclerView.class);
    target.layoutLineup = Utils.findRequiredViewAsType(source, R.id.layout_lineup, "field 'layoutLineup'", RelativeLayout.class);
    target.tvHomeLineType = Utils.findRequiredViewAsType(source, R.id.tv_home_line_type, "field 'tvHomeLineType'", TextView.class);
    target.tvAwayLineType = Utils.findRequiredViewAsType(source, R.id.tv_away_line_type, "field 'tvAwayLineType'", TextView.class);
    target.tvHomeBench = Utils.findRequiredViewAsType(source, R.id.tv_home_bench, "field 'tvHomeBench'", TextView.class);
    target.tvAwayBench = Utils.findRequiredViewAsType(source, R.id.tv_away_bench, "field 'tvAwayBench'", TextView.class);
    target.layout_change = Utils.findRequiredViewAsType(source, R.id.layout_change, "field 'layout_change'", RelativeLayout.class);
    target.change_home_title = Utils.findRequiredViewAsType(source, R.id.change_home_title, "field 'change_home_title'", LinearLayout.class);
    target.list_home_change = Utils.findRequiredViewAsType(source, R.id.list_home_change, "field 'list_home_change'", RecyclerView.class);
    target.change_away_title = Utils.findRequiredViewAsType(source, R.id.change_away_title, "field 'change_away_title'", LinearLayout.class);
    target.list_away_change = Utils.findRequiredViewAsType(source, R.id.list_away_change, "field 'list_away_change'", RecyclerView.class);
    target.change_home_logo = Utils.findRequiredViewAsType(source, R.id.change_home_logo, "field 'change_home_logo'", ImageView.class);
    target.chang_home_name = Utils.findRequiredViewAsType(source, R.id.chang_home_name, "field 'chang_home_name'", TextView.class);
    target.change_away_logo = Utils.findRequiredViewAsType(source, R.id.change_away_logo, "field 'change_away_logo'", ImageView.class);
    target.chang_away_name = Utils.findRequiredViewAsType(source, R.id.chang_away_name, "field 'chang_away_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataLineupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the view tree be collected while the fragment object lives on. Any use of
    // these fields after unbind gives a NullPointerException.
    target.mRefreshLayout = null;
    target.tvHomeName = null;
    target.rvHomeBench = null;
    target.tvAwayName = null;
    target.rvAwayBench = null;
    target.layoutLineup = null;
    target.tvHomeLineType = null;
    target.tvAwayLineType = null;
    target.tvHomeBench = null;
    target.tvAwayBench = null;
    target.layout_change = null;
    target.change_home_title = null;
    target.list_home_change = null;
    target.change_away_title = null;
    target.list_away_change = null;
    target.change_home_logo = null;
    target.chang_home_name = null;
    target.change_away_logo = null;
    target.chang_away_name = null;
  }
}
