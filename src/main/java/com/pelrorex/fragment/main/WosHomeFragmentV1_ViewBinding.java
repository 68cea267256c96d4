/*
 * Binds the views of WosHomeFragmentV1 and later releases them. The constructor looks up each
 * required view by id in the inflated source and casts it into the matching fragment field. unbind
 * clears those same fields and the stored target. Every field the fragment uses must be set here
 * before its init runs.
 */
package com.pelrorex.fragment.main;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ms.banner.Banner;
import com.pelrorex.R;
import com.pelrorex.views.CustomViewPager;
import com.pelrorex.views.SmartRefreshLayout;

public class WosHomeFragmentV1_ViewBinding implements Unbinder {
  private WosHomeFragmentV1 target;

  @UiThread
  public WosHomeFragmentV1_ViewBinding(WosHomeFragmentV1 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view has a different type, so
    // a layout change that drops one of these ids fails at bind time rather than later.
    target.view_banner = Utils.findRequiredViewAsType(source, R.id.view_banner, "field 'view_banner'", Banner.class);
    target.home_expert_slide = Utils.findRequiredViewAsType(source, R.id.home_expert_slide, "field 'home_expert_slide'", SlidingTabLayout.class);
    target.home_expert = Utils.findRequiredViewAsType(source, R.id.home_expert, "field 'home_expert'", ViewPager.class);
    target.message_listView = Utils.findRequiredViewAsType(source, R.id.message_listView, "field 'message_listView'", RecyclerView.class);
    target.list_match_scroll = Utils.findRequiredViewAsType(source, R.id.list_match_scroll, "field 'list_match_scroll'", RecyclerView.class);
    target.viewStub_recommend = Utils.findRequiredViewAsType(source, R.id.viewStub_recommend, "field 'viewStub_recommend'", ViewStub.class);
    target.home_recommend_slide = Utils.findRequiredViewAsType(source, R.id.home_recommend_slide, "field 'home_recommend_slide'", SlidingTabLayout.class);
    target.home_recommend = Utils.findRequiredViewAsType(source, R.id.home_recommend, "field 'home_recommend'", CustomViewPager.class);
    // swipe_layout is looked up through com.wos.sports.R rather than com.pelrorex.R, so the inflated
    // layout must carry that id under that resource class.
    target.swipe_layout = Utils.findRequiredViewAsType(source, com.wos.sports.R.id.swipe_layout, "field 'swipe_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WosHomeFragmentV1 target = this.target;
    // The target is cleared before the fields are, so a second unbind hits this check and throws
    // instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_banner = null;
    target.home_expert_slide = null;
    target.home_expert = null;
    target.message_listView = null;
    target.list_match_scroll = null;
    target.viewStub_recommend = null;
    target.home_recommend_slide = null;
    target.home_recommend = null;
    target.swipe_layout = null;
  }
}
