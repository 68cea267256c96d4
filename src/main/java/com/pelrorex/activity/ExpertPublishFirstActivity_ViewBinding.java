/*
 * Connects ExpertPublishFirstActivity's annotated fields and click handler to its layout. The
 * constructors look up each required view and assign it to the activity's fields, and give both
 * buttons a listener that forwards to onViewClicked. unbind reverses this: it clears the fields,
 * removes the listeners and refuses to run twice.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.pelrorex.R;

public class ExpertPublishFirstActivity_ViewBinding implements Unbinder {
  private ExpertPublishFirstActivity target;

  /**
   * The button views are kept so unbind can remove their click listeners after the activity's own
   * fields are cleared.
   */
  private View btnClearView;
  private View btnNextView;

  @UiThread
  public ExpertPublishFirstActivity_ViewBinding(ExpertPublishFirstActivity target) {
    // With only the activity given, views are searched in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertPublishFirstActivity_ViewBinding(final ExpertPublishFirstActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // A required lookup fails with an exception if the id is missing from the layout, instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", Button.class);
    btnClearView = view;
    // The debouncing listener drops quick repeat taps; both buttons call the same onViewClicked,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutFirstEnter = Utils.findRequiredViewAsType(source, R.id.layout_first_enter, "field 'layoutFirstEnter'", LinearLayout.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SegmentTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertPublishFirstActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.btnClear = null;
    target.btnNext = null;
    target.layoutFirstEnter = null;
    target.mSlidingTabLayout = null;

    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
