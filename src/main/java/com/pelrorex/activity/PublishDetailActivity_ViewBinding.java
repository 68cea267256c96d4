/*
 * Connects PublishDetailActivity to its layout. The constructor looks up each required view under
 * the root, casts it to the field's type and assigns it to the activity, so a missing id or a
 * wrong view type fails at bind time. Six views (head image, pay, back, follow layout, feedback
 * and cancel) also get click listeners that call onViewClicked with the tapped view, which leaves
 * the activity to tell them apart by id. unbind nulls every field and detaches those listeners,
 * and it may be called only once.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.R;

public class PublishDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on it to detect a repeated call.
   */
  private PublishDetailActivity target;

  /**
   * Each clickable view is also kept here so that unbind can remove its listener after the
   * activity's fields are cleared.
   */
  private View imgHeadClickView;

  private View btnPayClickView;

  private View backClickView;

  private View layoutAttentionClickView;

  private View feedbackClickView;

  private View btnCancelClickView;

  @UiThread
  public PublishDetailActivity_ViewBinding(PublishDetailActivity target) {
    // Uses the window's decor view as root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishDetailActivity_ViewBinding(final PublishDetailActivity target, View source) {
    this.target = target;

    View view;
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    imgHeadClickView = view;
    // Each listener passes its own view as p0, so a single onViewClicked handles all six sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.tvLinkwin = Utils.findRequiredViewAsType(source, R.id.tv_linkwin, "field 'tvLinkwin'", TextView.class);
    target.tvTwelveWin = Utils.findRequiredViewAsType(source, R.id.tv_twelve_win, "field 'tvTwelveWin'", TextView.class);
    target.tvReturnRate = Utils.findRequiredViewAsType(source, R.id.tv_return_rate, "field 'tvReturnRate'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.tvWinRate = Utils.findRequiredViewAsType(source, R.id.tv_win_rate, "field 'tvWinRate'", TextView.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    target.tvMatchType = Utils.findRequiredViewAsType(source, R.id.tv_match_type, "field 'tvMatchType'", TextView.class);
    target.tvPlayType = Utils.findRequiredViewAsType(source, R.id.tv_play_type, "field 'tvPlayType'", TextView.class);
    target.imgCoin = Utils.findRequiredViewAsType(source, R.id.img_coin, "field 'imgCoin'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.layoutType = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'layoutType'", RelativeLayout.class);
    target.layoutTimer = Utils.findRequiredViewAsType(source, R.id.layout_timer, "field 'layoutTimer'", LinearLayout.class);
    // The field mRecyclerView is bound to detail_recycler, not to an id of the same name.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.detail_recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
    // This id comes from com.wos.sports.R rather than com.pelrorex.R like the rest, so the layout's
    // back view must carry that id.
    view = Utils.findRequiredView(source, com.wos.sports.R.id.back, "field 'back' and method 'onViewClicked'");
    // castView throws if the view found under that id is not an ImageView.
    target.back = Utils.castView(view, com.wos.sports.R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payName = Utils.findRequiredViewAsType(source, R.id.payName, "field 'payName'", TextView.class);
    target.payNumber = Utils.findRequiredViewAsType(source, R.id.payNumber, "field 'payNumber'", TextView.class);
    target.totalIncome = Utils.findRequiredViewAsType(source, R.id.totalIncome, "field 'totalIncome'", TextView.class);
    target.totalIncomeTitle = Utils.findRequiredViewAsType(source, R.id.totalIncomeTitle, "field 'totalIncomeTitle'", TextView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", TextView.class);
    target.peopleTitle = Utils.findRequiredViewAsType(source, R.id.peopleTitle, "field 'peopleTitle'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.refund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'refund'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_attention, "field 'layout_attention' and method 'onViewClicked'");
    target.layout_attention = Utils.castView(view, R.id.layout_attention, "field 'layout_attention'", LinearLayout.class);
    layoutAttentionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.foucs_image = Utils.findRequiredViewAsType(source, R.id.foucs_image, "field 'foucs_image'", ImageView.class);
    // line is bound as a plain View, so any view type is accepted for that id.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tv_record = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tv_record'", TextView.class);
    view = Utils.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'onViewClicked'");
    target.feedback = Utils.castView(view, R.id.feedback, "field 'feedback'", TextView.class);
    feedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_bottom_cancel = Utils.findRequiredViewAsType(source, R.id.layout_bottom_cancel, "field 'layout_bottom_cancel'", RelativeLayout.class);
    // The cancel button gets the same shared handler as the other clickable views.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    btnCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishDetailActivity target = this.target;
    // target is cleared before the fields are, so the guard trips on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to every bound view.
    target.layoutTitle = null;
    target.imgHead = null;
    target.tvNick = null;
    target.tvLevel = null;
    target.tvAttention = null;
    target.tvLinkwin = null;
    target.tvTwelveWin = null;
    target.tvReturnRate = null;
    target.layout1 = null;
    target.tvWinRate = null;
    target.layoutHead = null;
    target.tvMatchType = null;
    target.tvPlayType = null;
    target.imgCoin = null;
    target.tvMoney = null;
    target.layoutType = null;
    target.layoutTimer = null;
    target.mRecyclerView = null;
    target.btnPay = null;
    target.layoutBottom = null;
    target.back = null;
    target.payName = null;
    target.payNumber = null;
    target.totalIncome = null;
    target.totalIncomeTitle = null;
    target.people = null;
    target.peopleTitle = null;
    target.time = null;
    target.refund = null;
    target.level = null;
    target.layout_attention = null;
    target.foucs_image = null;
    target.line = null;
    target.tv_record = null;
    target.feedback = null;
    target.layout_bottom_cancel = null;
    target.btn_cancel = null;
    target.cancel = null;

    // Listeners are removed through the stored views, because the activity fields that pointed at
    // them were nulled above.
    imgHeadClickView.setOnClickListener(null);
    imgHeadClickView = null;
    btnPayClickView.setOnClickListener(null);
    btnPayClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    layoutAttentionClickView.setOnClickListener(null);
    layoutAttentionClickView = null;
    feedbackClickView.setOnClickListener(null);
    feedbackClickView = null;
    btnCancelClickView.setOnClickListener(null);
    btnCancelClickView = null;
  }
}
