/*
 * Fills HomeRecommendFragment's three view fields from its inflated layout and clears them again.
 * The constructor looks up title, content and mRefreshLayout by id, and unbind sets them back to
 * null; the fragment creates this binding through ButterKnife.bind and calls unbind in onDestroy.
 */
package com.pelrorex.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.R;

public class HomeRecommendFragment_ViewBinding implements Unbinder {
  private HomeRecommendFragment target;

  @UiThread
  public HomeRecommendFragment_ViewBinding(HomeRecommendFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, naming the field in its message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, com.ms.banner.R.id.content, "field 'content'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.mRefreshLayout = null;
  }
}
