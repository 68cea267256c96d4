/*
 * Binds WosAboutAcitivty's version text and attaches debounced listeners to the agreement and
 * privacy views, both calling onViewClicked with the clicked view. unbind clears the field and
 * both listeners, and it throws if called a second time.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.R;

public class WosAboutAcitivty_ViewBinding implements Unbinder {
  private WosAboutAcitivty target;

  /**
   * Kept only so unbind can remove the listener; the activity has no field for this view.
   */
  private View tvAgreementViewRef;

  private View tvPrivacyViewRef;

  @UiThread
  public WosAboutAcitivty_ViewBinding(WosAboutAcitivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WosAboutAcitivty_ViewBinding(final WosAboutAcitivty target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // Because this view backs no field, a lookup failure names the method instead.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    tvAgreementViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyViewRef = view;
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
    WosAboutAcitivty target = this.target;
    // The first unbind clears target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;

    // Removing each listener releases the anonymous listener and, with it, the captured activity.
    tvAgreementViewRef.setOnClickListener(null);
    tvAgreementViewRef = null;
    tvPrivacyViewRef.setOnClickListener(null);
    tvPrivacyViewRef = null;
  }
}
