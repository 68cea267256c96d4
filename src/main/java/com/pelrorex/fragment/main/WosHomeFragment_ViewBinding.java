/*
 * Binds WosHomeFragment's tab strip, pager and language-switch image from the inflated view, and
 * clears them again in unbind. Each lookup throws if its id is absent or has the wrong type.
 */
package com.pelrorex.fragment.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrorex.R;

public class WosHomeFragment_ViewBinding implements Unbinder {
  private WosHomeFragment target;

  @UiThread
  public WosHomeFragment_ViewBinding(WosHomeFragment target, View source) {
    this.target = target;

    target.home_slide = Utils.findRequiredViewAsType(source, R.id.home_slide, "field 'home_slide'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.home_viewPager, "field 'viewPager'", ViewPager.class);
    target.image_switch_language = Utils.findRequiredViewAsType(source, R.id.image_switch_language, "field 'image_switch_language'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled first, so calling unbind a second time throws IllegalStateException.
    WosHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_slide = null;
    target.viewPager = null;
    target.image_switch_language = null;
  }
}
