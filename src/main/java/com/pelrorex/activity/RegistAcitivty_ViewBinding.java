/*
 * Connects a RegistAcitivty instance to the views in its layout and routes their clicks back to
 * it. The constructor looks up each required view by id, casts it and stores it in a field of the
 * target. Six of those views also get a debouncing click listener that forwards to
 * target.onViewClicked, and each of them is kept in a field here so unbind can detach its listener
 * later. unbind clears the target's view fields and the listeners, and it may run only once per
 * binding.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.Button;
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

public class RegistAcitivty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private RegistAcitivty target;

  /**
   * These views carry click listeners and are kept only so unbind can remove those listeners; the
   * target's own fields are cleared separately.
   */
  private View btnConfirmView;
  private View tvContactView;
  private View tvPrivacyView;
  private View imgServiceView;
  private View layoutRightView;
  private View checkDealView;

  @UiThread
  public RegistAcitivty_ViewBinding(RegistAcitivty target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistAcitivty_ViewBinding(final RegistAcitivty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
    target.et_invite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'et_invite'", EditText.class);
    // Lookup and cast are split here because the same view is both stored in a field and given a
    // listener; the message names both uses for the error.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener suppresses repeated clicks that arrive before it re-enables, so
    // rapid taps reach onViewClicked once; the target tells the six views apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_service, "field 'imgService' and method 'onViewClicked'");
    target.imgService = Utils.castView(view, R.id.img_service, "field 'imgService'", ImageView.class);
    imgServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkDeal, "field 'checkDeal' and method 'onViewClicked'");
    target.checkDeal = Utils.castView(view, R.id.checkDeal, "field 'checkDeal'", ImageView.class);
    checkDealView = view;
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
    RegistAcitivty target = this.target;
    // Fails fast on a second unbind instead of working on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields on the target sees null.
    target.etAccount = null;
    target.etNickName = null;
    target.etPassword = null;
    target.etPasswordAgain = null;
    target.et_invite = null;
    target.btnConfirm = null;
    target.tvContact = null;
    target.tvPrivacy = null;
    target.imgService = null;
    target.layoutRight = null;
    target.checkDeal = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep the
    // anonymous listeners, which capture the target activity.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    imgServiceView.setOnClickListener(null);
    imgServiceView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    checkDealView.setOnClickListener(null);
    checkDealView = null;
  }
}
