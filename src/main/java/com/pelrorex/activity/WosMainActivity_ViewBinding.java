/*
 * Looks up the main screen's bottom menu views by id under a root view and assigns them to the
 * activity's fields, then clears those fields on unbind. Each of the five menu entries gets an
 * icon, a label and a ConstraintLayout container, and the whole menu layout and a news icon are
 * bound as well.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.R;

public class WosMainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, and that is how a second unbind call is
   * detected.
   */
  private WosMainActivity target;

  @UiThread
  public WosMainActivity_ViewBinding(WosMainActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found; the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WosMainActivity_ViewBinding(WosMainActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent under source or the view is not
    // of the given class, so a layout change that drops or retypes one of these views fails at
    // bind time.
    target.iv_menu_home = Utils.findRequiredViewAsType(source, R.id.iv_menu_home, "field 'iv_menu_home'", ImageView.class);
    target.tv_menu_home = Utils.findRequiredViewAsType(source, R.id.tv_menu_home, "field 'tv_menu_home'", TextView.class);
    target.ll_menu_home = Utils.findRequiredViewAsType(source, R.id.ll_menu_home, "field 'll_menu_home'", ConstraintLayout.class);
    target.iv_menu_score = Utils.findRequiredViewAsType(source, R.id.iv_menu_score, "field 'iv_menu_score'", ImageView.class);
    target.tv_menu_score = Utils.findRequiredViewAsType(source, R.id.tv_menu_score, "field 'tv_menu_score'", TextView.class);
    target.ll_menu_score = Utils.findRequiredViewAsType(source, R.id.ll_menu_score, "field 'll_menu_score'", ConstraintLayout.class);
    target.iv_menu_ball_bar = Utils.findRequiredViewAsType(source, R.id.iv_menu_ball_bar, "field 'iv_menu_ball_bar'", ImageView.class);
    target.tv_menu_ball_bar = Utils.findRequiredViewAsType(source, R.id.tv_menu_ball_bar, "field 'tv_menu_ball_bar'", TextView.class);
    target.ll_menu_ball_bar = Utils.findRequiredViewAsType(source, R.id.ll_menu_ball_bar, "field 'll_menu_ball_bar'", ConstraintLayout.class);
    target.iv_menu_real_time_info = Utils.findRequiredViewAsType(source, R.id.iv_menu_real_time_info, "field 'iv_menu_real_time_info'", ImageView.class);
    target.tv_menu_real_time_info = Utils.findRequiredViewAsType(source, R.id.tv_menu_real_time_info, "field 'tv_menu_real_time_info'", TextView.class);
    target.ll_menu_real_time_info = Utils.findRequiredViewAsType(source, R.id.ll_menu_real_time_info, "field 'll_menu_real_time_info'", ConstraintLayout.class);
    target.iv_menu_user_center = Utils.findRequiredViewAsType(source, R.id.iv_menu_user_center, "field 'iv_menu_user_center'", ImageView.class);
    target.tv_menu_user_center = Utils.findRequiredViewAsType(source, R.id.tv_menu_user_center, "field 'tv_menu_user_center'", TextView.class);
    target.ll_menu_user_center = Utils.findRequiredViewAsType(source, R.id.ll_menu_user_center, "field 'll_menu_user_center'", ConstraintLayout.class);
    target.layout_menu = Utils.findRequiredViewAsType(source, R.id.layout_menu, "field 'layout_menu'", LinearLayout.class);
    // Bound as a plain View with no cast, so a view of any type with this id fits.
    target.newsIcon = Utils.findRequiredView(source, R.id.newsIcon, "field 'newsIcon'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is nulled so the views below can still be
    // cleared; a second unbind call throws.
    WosMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_menu_home = null;
    target.tv_menu_home = null;
    target.ll_menu_home = null;
    target.iv_menu_score = null;
    target.tv_menu_score = null;
    target.ll_menu_score = null;
    target.iv_menu_ball_bar = null;
    target.tv_menu_ball_bar = null;
    target.ll_menu_ball_bar = null;
    target.iv_menu_real_time_info = null;
    target.tv_menu_real_time_info = null;
    target.ll_menu_real_time_info = null;
    target.iv_menu_user_center = null;
    target.tv_menu_user_center = null;
    target.ll_menu_user_center = null;
    target.layout_menu = null;
    target.newsIcon = null;
  }
}
