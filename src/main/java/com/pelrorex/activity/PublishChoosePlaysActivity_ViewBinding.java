/*
 * Connects PublishChoosePlaysActivity to its layout. The constructor looks up the list, the count
 * label, the next button and the refresh layout under the given root, stores them in the
 * activity's fields and routes button clicks to onViewClicked; unbind clears those fields and the
 * listener again.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.R;

public class PublishChoosePlaysActivity_ViewBinding implements Unbinder {
  private PublishChoosePlaysActivity target;

  private View btnNextClickView;

  @UiThread
  public PublishChoosePlaysActivity_ViewBinding(PublishChoosePlaysActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishChoosePlaysActivity_ViewBinding(final PublishChoosePlaysActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // one burst of taps opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishChoosePlaysActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvSelectNum = null;
    target.btnNext = null;
    target.refreshLayout = null;

    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
  }
}
