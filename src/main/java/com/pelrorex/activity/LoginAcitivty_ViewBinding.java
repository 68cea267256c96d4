/*
 * Binds the login screen's views. The constructor looks up each view by id, casts it into the
 * matching field of the target, and attaches a debouncing click listener that forwards to
 * onViewClicked or rememberPass. Each clickable view is also kept in its own field so unbind can
 * detach its listener later. unbind clears the target's fields and those views, and throws if
 * called a second time. The single-argument constructor looks views up in the activity window's
 * decor view, so the layout must already be inflated.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.R;

public class LoginAcitivty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LoginAcitivty target;

  /**
   * Each of these fields holds one clickable view so unbind can remove its listener.
   */
  private View view2131230886;

  private View view2131232214;

  private View view2131231282;

  private View view2131231420;

  private View view2131232395;

  private View view2131231357;

  @UiThread
  public LoginAcitivty_ViewBinding(LoginAcitivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAcitivty_ViewBinding(final LoginAcitivty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // The description string names the field and method, and is used only in the error when the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view2131232214 = view;
    // The debouncing listener drops a repeat tap that arrives before the main thread has handled
    // the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131230886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tourist, "field 'tvTourist' and method 'onViewClicked'");
    target.tvTourist = Utils.castView(view, R.id.tv_tourist, "field 'tvTourist'", TextView.class);
    view2131232395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_service, "field 'imgService' and method 'onViewClicked'");
    target.imgService = Utils.castView(view, R.id.img_service, "field 'imgService'", ImageView.class);
    view2131231282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    view2131231420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox gets no listener; taps on layoutRememberPass toggle it through rememberPass.
    target.cb_remember = Utils.findRequiredViewAsType(source, R.id.cb_remember, "field 'cb_remember'", CheckBox.class);
    // This view is bound only for its click method, so it has no field in the target.
    view = Utils.findRequiredView(source, R.id.layoutRememberPass, "method 'rememberPass'");
    view2131231357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rememberPass();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAcitivty target = this.target;
    // A second call throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etPassword = null;
    target.tvForgetPassword = null;
    target.btnConfirm = null;
    target.tvTourist = null;
    target.imgService = null;
    target.layoutRight = null;
    target.cb_remember = null;

    // Listeners are detached so these views no longer reach the target through their click
    // callbacks.
    view2131232214.setOnClickListener(null);
    view2131232214 = null;
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
    view2131232395.setOnClickListener(null);
    view2131232395 = null;
    view2131231282.setOnClickListener(null);
    view2131231282 = null;
    view2131231420.setOnClickListener(null);
    view2131231420 = null;
    view2131231357.setOnClickListener(null);
    view2131231357 = null;
  }
}
