/*
 * Connects ChangePasswordAcitivty's fields to its layout views and sends save-button clicks to its
 * onViewClicked; unbind reverses all of this.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.R;

public class ChangePasswordAcitivty_ViewBinding implements Unbinder {
  private ChangePasswordAcitivty target;

  private View btnSaveView;

  /**
   * Resolves views from the activity's decor view, so the content must already be set.
   */
  @UiThread
  public ChangePasswordAcitivty_ViewBinding(ChangePasswordAcitivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordAcitivty_ViewBinding(final ChangePasswordAcitivty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view is not the
    // expected type.
    target.etOldPhone = Utils.findRequiredViewAsType(source, R.id.et_old_phone, "field 'etOldPhone'", EditText.class);
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
    target.etConfirmPhone = Utils.findRequiredViewAsType(source, R.id.et_confirm_phone, "field 'etConfirmPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    // Kept so unbind can remove the click listener after the field is cleared.
    btnSaveView = view;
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
    ChangePasswordAcitivty target = this.target;
    // Unbinding twice throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPhone = null;
    target.etNewPhone = null;
    target.etConfirmPhone = null;
    target.btnSave = null;

    // Removes the debouncing listener so the button no longer references the activity through it.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
