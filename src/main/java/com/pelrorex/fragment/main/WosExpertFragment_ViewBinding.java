/*
 * Connects WosExpertFragment to its layout. The constructor looks up the pager, tab strip and
 * button, stores them in the fragment's fields, and routes button clicks to onViewClicked. unbind
 * clears those fields and the click listener, and a second call throws IllegalStateException.
 */
package com.pelrorex.fragment.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrorex.R;

public class WosExpertFragment_ViewBinding implements Unbinder {
  private WosExpertFragment target;

  /**
   * Keeps the button view so unbind can remove its listener after the fragment's field is cleared.
   */
  private View view7f080228;

  @UiThread
  public WosExpertFragment_ViewBinding(final WosExpertFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.expert_view_pager, "field 'viewPager'", ViewPager.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.img_good, "field 'imgGood' and method 'onViewClicked'");
    target.imgGood = Utils.castView(view, R.id.img_good, "field 'imgGood'", TextView.class);
    view7f080228 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding a tap to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WosExpertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the null check above.
    this.target = null;

    target.viewPager = null;
    target.tab_layout = null;
    target.imgGood = null;

    view7f080228.setOnClickListener(null);
    view7f080228 = null;
  }
}
