/*
 * Connects BindPhoneAcitivty's annotated fields to views in its layout and routes clicks on the
 * get-code label and the save button to its onViewClicked. The constructor looks up each view by
 * id and checks its type, and unbind reverses every assignment.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.R;

public class BindPhoneAcitivty_ViewBinding implements Unbinder {
  private BindPhoneAcitivty target;

  private View tvGetAuthView;
  private View buttonSaveView;

  /**
   * Uses the activity's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  @UiThread
  public BindPhoneAcitivty_ViewBinding(BindPhoneAcitivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneAcitivty_ViewBinding(final BindPhoneAcitivty target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with the quoted field name in the message, if the id is missing or the
    // view has the wrong type.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_auth, "field 'tvGetAuth' and method 'onViewClicked'");
    target.tvGetAuth = Utils.castView(view, R.id.tv_get_auth, "field 'tvGetAuth'", TextView.class);
    // Kept so unbind can detach the listener after the activity's field is cleared.
    tvGetAuthView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save, "field 'buttonSave' and method 'onViewClicked'");
    target.buttonSave = Utils.castView(view, R.id.button_save, "field 'buttonSave'", Button.class);
    buttonSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneAcitivty target = this.target;
    // A second unbind throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;
    target.etAuthCode = null;
    target.tvGetAuth = null;
    target.buttonSave = null;
    target.etPassword = null;

    // Removing the listeners drops their references to the activity.
    tvGetAuthView.setOnClickListener(null);
    tvGetAuthView = null;
    buttonSaveView.setOnClickListener(null);
    buttonSaveView = null;
  }
}
