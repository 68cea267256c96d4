/*
 * Connects UserInfoActivity's four view fields and six clickable views to the layout. Every click
 * goes to onViewClicked with the clicked view, so the activity can switch on its id. Construction
 * must happen on the UI thread after the content view exists. A missing id or a view of the wrong
 * type fails at once with an exception naming the field or method. unbind, allowed only once,
 * nulls the fields and removes all six listeners.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;
  /**
   * One reference per clickable view, held only so unbind can detach its listener; five of these
   * views have no field in the activity.
   */
  private View imgHeadViewRef;
  private View layoutNicknameViewRef;
  private View layoutIntroductionViewRef;
  private View layoutPhoneViewRef;
  private View layoutPasswordViewRef;
  private View btnLogoutViewRef;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // img_head is both a field and a click target, so it is looked up once, cast into the field
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    imgHeadViewRef = view;
    // Each listener passes p0, the clicked view, whose id the activity's switch reads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout rows are only click targets, so the description names the method, and a missing
    // id reports which handler lacked its view.
    view = Utils.findRequiredView(source, R.id.layout_nickname, "method 'onViewClicked'");
    layoutNicknameViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_introduction, "method 'onViewClicked'");
    layoutIntroductionViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_phone, "method 'onViewClicked'");
    layoutPhoneViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_password, "method 'onViewClicked'");
    layoutPasswordViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
    btnLogoutViewRef = view;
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
    UserInfoActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvNickname = null;
    target.tvIntroduction = null;
    target.tvPhone = null;

    // Detaching every listener drops the views' references to the anonymous listeners, each of
    // which holds the activity.
    imgHeadViewRef.setOnClickListener(null);
    imgHeadViewRef = null;
    layoutNicknameViewRef.setOnClickListener(null);
    layoutNicknameViewRef = null;
    layoutIntroductionViewRef.setOnClickListener(null);
    layoutIntroductionViewRef = null;
    layoutPhoneViewRef.setOnClickListener(null);
    layoutPhoneViewRef = null;
    layoutPasswordViewRef.setOnClickListener(null);
    layoutPasswordViewRef = null;
    btnLogoutViewRef.setOnClickListener(null);
    btnLogoutViewRef = null;
  }
}
