/*
 * Connects FindPasswordAcitivty's annotated fields and click handler to its layout. The
 * constructors look up each required view and cast it to its field type. The three clickable views
 * each get a debouncing listener that forwards to the activity's onViewClicked. unbind clears
 * every field and listener and throws if it is called again.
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

public class FindPasswordAcitivty_ViewBinding implements Unbinder {
  private FindPasswordAcitivty target;

  /**
   * These three views are the only ones with click listeners, so they are kept for unbind to
   * detach.
   */
  private View tvGetAuthView;
  private View saveView;
  private View tvContactServiceView;

  @UiThread
  public FindPasswordAcitivty_ViewBinding(FindPasswordAcitivty target) {
    // Without an explicit root view, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPasswordAcitivty_ViewBinding(final FindPasswordAcitivty target, View source) {
    this.target = target;

    View view;
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
    // The lookup and the cast are done separately because the same view is needed both for the
    // field and for its listener; a missing id or a wrong view type raises an exception naming the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_get_auth, "field 'tvGetAuth' and method 'onViewClicked'");
    target.tvGetAuth = Utils.castView(view, R.id.tv_get_auth, "field 'tvGetAuth'", TextView.class);
    tvGetAuthView = view;
    // All three clickable views share one handler, onViewClicked, which switches on the view id;
    // the debouncing listener ignores quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Assigned between the clickable views in layout declaration order; the order has no effect on
    // behavior.
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_service, "field 'tvContactService' and method 'onViewClicked'");
    target.tvContactService = Utils.castView(view, R.id.tv_contact_service, "field 'tvContactService'", TextView.class);
    tvContactServiceView = view;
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
    FindPasswordAcitivty target = this.target;
    // target is set to null on the first unbind, so a second call throws rather than touching
    // already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;
    target.etAuthCode = null;
    target.tvGetAuth = null;
    target.etNewPassword = null;
    target.save = null;
    target.tvContactService = null;

    // Detaching listeners ensures that taps arriving after unbind do not reach the activity.
    tvGetAuthView.setOnClickListener(null);
    tvGetAuthView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    tvContactServiceView.setOnClickListener(null);
    tvContactServiceView = null;
  }
}
