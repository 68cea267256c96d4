/*
 * Binds the basketball detail screen's view pager, sliding tab strip and back icon to the
 * activity's fields, and clears those three fields on unbind.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrorex.R;

public class WosBasketballDetailAcitivty_ViewBinding implements Unbinder {
  private WosBasketballDetailAcitivty target;

  @UiThread
  public WosBasketballDetailAcitivty_ViewBinding(WosBasketballDetailAcitivty target) {
    // Searches from the window's decor view, so the content layout must be set first; a view that
    // is absent or of the wrong type makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WosBasketballDetailAcitivty_ViewBinding(WosBasketballDetailAcitivty target, View source) {
    this.target = target;

    target.match_detail_view_page = Utils.findRequiredViewAsType(source, R.id.match_detail_view_page, "field 'match_detail_view_page'", ViewPager.class);
    target.match_detail_tab = Utils.findRequiredViewAsType(source, R.id.match_detail_tab, "field 'match_detail_tab'", SlidingTabLayout.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WosBasketballDetailAcitivty target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.match_detail_view_page = null;
    target.match_detail_tab = null;
    target.image_back = null;
  }
}
