/*
 * Finds seven views of a RechargeAcitivty by resource id and stores them in its fields. It also
 * attaches debounced click listeners that call the activity's onViewClicked and openDeal. unbind
 * clears those fields and listeners, and it can succeed only once per binding.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.R;

public class RechargeAcitivty_ViewBinding implements Unbinder {
  private RechargeAcitivty target;

  private View view7f0800aa;

  private View view7f080110;

  @UiThread
  public RechargeAcitivty_ViewBinding(RechargeAcitivty target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeAcitivty_ViewBinding(final RechargeAcitivty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must hold every id bound here.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.recyclerViewAmount = Utils.findRequiredViewAsType(source, R.id.recyclerViewAmount, "field 'recyclerViewAmount'", RecyclerView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.rvPay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'rvPay'", RecyclerView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    // The view is also kept in this field so that unbind can detach its listener after the
    // activity field is cleared.
    view7f0800aa = view;
    // A debouncing listener ignores a second click that arrives before the first one's reset has
    // run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
    // The deal view only acts as a click source and is not stored on the activity, so this binding
    // holds the only reference to it.
    view = Utils.findRequiredView(source, R.id.deal, "method 'openDeal'");
    view7f080110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDeal();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeAcitivty target = this.target;
    // A second unbind finds target null and throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.recyclerViewAmount = null;
    target.etAmount = null;
    target.rvPay = null;
    target.tvBuyNum = null;
    target.btnPay = null;
    target.cb_check = null;

    // Removing the listeners drops the anonymous callbacks, which capture the activity.
    view7f0800aa.setOnClickListener(null);
    view7f0800aa = null;
    view7f080110.setOnClickListener(null);
    view7f080110 = null;
  }
}
