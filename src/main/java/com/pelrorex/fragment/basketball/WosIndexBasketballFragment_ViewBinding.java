/*
 * Binds the views of the basketball index screen to the fields of a WosIndexBasketballFragment and
 * later releases them. The constructor looks up three RecyclerView lists, three LinearLayout
 * containers, three heading TextViews and eighteen value TextViews under the given root view. It
 * writes each one into the target's field, and unbind sets those same fields back to null. The
 * instance holds the target between the two calls, so unbind must come after construction and can
 * run only once.
 */
package com.pelrorex.fragment.basketball;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.R;

public class WosIndexBasketballFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value means the bindings were already
   * released.
   */
  private WosIndexBasketballFragment target;

  /**
   * Each lookup searches source by id and casts the result to the given class. A missing id or a
   * wrong view type makes the lookup throw, and the quoted field string names the field in that
   * error, so binding fails at once instead of leaving a null field behind.
   */
  @UiThread
  public WosIndexBasketballFragment_ViewBinding(WosIndexBasketballFragment target, View source) {
    this.target = target;

    target.letball_list = Utils.findRequiredViewAsType(source, R.id.letball_list, "field 'letball_list'", RecyclerView.class);
    target.oudata_list = Utils.findRequiredViewAsType(source, R.id.oudata_list, "field 'oudata_list'", RecyclerView.class);
    target.inball_list = Utils.findRequiredViewAsType(source, R.id.inball_list, "field 'inball_list'", RecyclerView.class);
    target.letballLayout = Utils.findRequiredViewAsType(source, R.id.letballLayout, "field 'letballLayout'", LinearLayout.class);
    target.oudataLayout = Utils.findRequiredViewAsType(source, R.id.oudataLayout, "field 'oudataLayout'", LinearLayout.class);
    target.inballLayout = Utils.findRequiredViewAsType(source, R.id.inballLayout, "field 'inballLayout'", LinearLayout.class);
    // For these three headings the field and id names differ: text_letball comes from
    // text_success_flat_fail, text_ou_data from text_let_ball and text_inball_count from
    // text_big_small. The layout id, not the field name, decides which view is bound.
    target.text_letball = Utils.findRequiredViewAsType(source, R.id.text_success_flat_fail, "field 'text_letball'", TextView.class);
    target.text_ou_data = Utils.findRequiredViewAsType(source, R.id.text_let_ball, "field 'text_ou_data'", TextView.class);
    target.text_inball_count = Utils.findRequiredViewAsType(source, R.id.text_big_small, "field 'text_inball_count'", TextView.class);
    // Eighteen TextViews follow in three groups, high, avg and min. Each group has first and
    // current triples of home, no and away cells, and each one is looked up by an id spelled like
    // its field.
    target.high_first_home = Utils.findRequiredViewAsType(source, R.id.high_first_home, "field 'high_first_home'", TextView.class);
    target.high_first_no = Utils.findRequiredViewAsType(source, R.id.high_first_no, "field 'high_first_no'", TextView.class);
    target.high_first_away = Utils.findRequiredViewAsType(source, R.id.high_first_away, "field 'high_first_away'", TextView.class);
    target.high_current_home = Utils.findRequiredViewAsType(source, R.id.high_current_home, "field 'high_current_home'", TextView.class);
    target.high_current_no = Utils.findRequiredViewAsType(source, R.id.high_current_no, "field 'high_current_no'", TextView.class);
    target.high_current_away = Utils.findRequiredViewAsType(source, R.id.high_current_away, "field 'high_current_away'", TextView.class);
    target.avg_first_home = Utils.findRequiredViewAsType(source, R.id.avg_first_home, "field 'avg_first_home'", TextView.class);
    target.avg_first_no = Utils.findRequiredViewAsType(source, R.id.avg_first_no, "field 'avg_first_no'", TextView.class);
    target.avg_first_away = Utils.findRequiredViewAsType(source, R.id.avg_first_away, "field 'avg_first_away'", TextView.class);
    target.avg_current_home = Utils.findRequiredViewAsType(source, R.id.avg_current_home, "field 'avg_current_home'", TextView.class);
    target.avg_current_no = Utils.findRequiredViewAsType(source, R.id.avg_current_no, "field 'avg_current_no'", TextView.class);
    target.avg_current_away = Utils.findRequiredViewAsType(source, R.id.avg_current_away, "field 'avg_current_away'", TextView.class);
    target.min_first_home = Utils.findRequiredViewAsType(source, R.id.min_first_home, "field 'min_first_home'", TextView.class);
    target.min_first_no = Utils.findRequiredViewAsType(source, R.id.min_first_no, "field 'min_first_no'", TextView.class);
    target.min_first_away = Utils.findRequiredViewAsType(source, R.id.min_first_away, "field 'min_first_away'", TextView.class);
    target.min_current_home = Utils.findRequiredViewAsType(source, R.id.min_current_home, "field 'min_current_home'", TextView.class);
    target.min_current_no = Utils.findRequiredViewAsType(source, R.id.min_current_no, "field 'min_current_no'", TextView.class);
    // The field and the id are both spelled min_current_awya, so any rename must change both
    // places together.
    target.min_current_awya = Utils.findRequiredViewAsType(source, R.id.min_current_awya, "field 'min_current_awya'", TextView.class);
  }

  /**
   * Copies target into a local and rejects a second call with IllegalStateException. It clears
   * this.target before nulling the fragment's fields, so the fragment no longer refers to views of
   * the destroyed hierarchy.
   */
  @Override
  @CallSuper
  public void unbind() {
    WosIndexBasketballFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a newly bound field needs a matching
    // line in both methods.
    target.letball_list = null;
    target.oudata_list = null;
    target.inball_list = null;
    target.letballLayout = null;
    target.oudataLayout = null;
    target.inballLayout = null;
    target.text_letball = null;
    target.text_ou_data = null;
    target.text_inball_count = null;
    target.high_first_home = null;
    target.high_first_no = null;
    target.high_first_away = null;
    target.high_current_home = null;
    target.high_current_no = null;
    target.high_current_away = null;
    target.avg_first_home = null;
    target.avg_first_no = null;
    target.avg_first_away = null;
    target.avg_current_home = null;
    target.avg_current_no = null;
    target.avg_current_away = null;
    target.min_first_home = null;
    target.min_first_no = null;
    target.min_first_away = null;
    target.min_current_home = null;
    target.min_current_no = null;
    target.min_current_awya = null;
  }
}
