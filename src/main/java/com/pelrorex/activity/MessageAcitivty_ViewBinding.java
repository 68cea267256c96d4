/*
 * Binds the message screen's back button, tab bar and pager into the target, and sends back-button
 * taps to onViewClicked through a debouncing listener. unbind clears those fields and the kept
 * back-button view, and throws if called a second time.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.pelrorex.R;

public class MessageAcitivty_ViewBinding implements Unbinder {
  private MessageAcitivty target;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  private View view2131231263;

  @UiThread
  public MessageAcitivty_ViewBinding(MessageAcitivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageAcitivty_ViewBinding(final MessageAcitivty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131231263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The tab bar and pager get no listener here; MessageAcitivty.init wires them.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SegmentTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAcitivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;

    view2131231263.setOnClickListener(null);
    view2131231263 = null;
  }
}
