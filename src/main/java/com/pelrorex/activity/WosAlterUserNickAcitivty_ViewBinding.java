/*
 * Attaches the nickname screen's current-name field, new-name field and save button to the
 * activity's fields when constructed, and nulls those three fields again in unbind so the activity
 * stops holding the views.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.R;

/**
 * 修改用户昵称
 */
public class WosAlterUserNickAcitivty_ViewBinding implements Unbinder {
  private WosAlterUserNickAcitivty target;

  @UiThread
  public WosAlterUserNickAcitivty_ViewBinding(WosAlterUserNickAcitivty target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WosAlterUserNickAcitivty_ViewBinding(WosAlterUserNickAcitivty target, View source) {
    this.target = target;

    target.edit_current_nick = Utils.findRequiredViewAsType(source, R.id.edit_current_nick, "field 'edit_current_nick'", EditText.class);
    target.edit_new_nick = Utils.findRequiredViewAsType(source, R.id.edit_new_nick, "field 'edit_new_nick'", EditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WosAlterUserNickAcitivty target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_current_nick = null;
    target.edit_new_nick = null;
    target.save = null;
  }
}
