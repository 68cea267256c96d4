/*
 * Binds ExpertFragmentRecommend to its layout. The constructor looks up each required view in the
 * source view, assigns it to the fragment's field, and gives the seven tab views debounced click
 * listeners that forward to menuClick. It keeps its own references to those seven views so unbind
 * can detach their listeners after the fragment's fields are nulled. unbind may run only once.
 */
package com.pelrorex.fragment.expert;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.R;

public class ExpertFragmentRecommend_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and treats null as an already-released binding.
   */
  private ExpertFragmentRecommend target;

  /**
   * These seven view references exist only so unbind can remove the click listeners; the field
   * names are used as they stand.
   */
  private View view7f080055;

  private View view7f0801a9;

  private View view7f080096;

  private View view7f0803dc;

  private View view7f08042b;

  private View view7f080709;

  private View view7f0804bc;

  @UiThread
  public ExpertFragmentRecommend_ViewBinding(ExpertFragmentRecommend target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type; the quoted text goes into that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // The view is looked up once and used both for the fragment field and for the click listener.
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'menuClick'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    view7f080055 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, so menuClick does not fire twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guess, "field 'guess' and method 'menuClick'");
    target.guess = Utils.castView(view, R.id.guess, "field 'guess'", TextView.class);
    view7f0801a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.beiSignle, "field 'beiSignle' and method 'menuClick'");
    target.beiSignle = Utils.castView(view, R.id.beiSignle, "field 'beiSignle'", TextView.class);
    view7f080096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publishTime, "field 'publishTime' and method 'menuClick'");
    target.publishTime = Utils.castView(view, R.id.publishTime, "field 'publishTime'", TextView.class);
    view7f0803dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnRate, "field 'returnRate' and method 'menuClick'");
    target.returnRate = Utils.castView(view, R.id.returnRate, "field 'returnRate'", TextView.class);
    view7f08042b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.winRate, "field 'winRate' and method 'menuClick'");
    target.winRate = Utils.castView(view, R.id.winRate, "field 'winRate'", TextView.class);
    view7f080709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.succession, "field 'succession' and method 'menuClick'");
    target.succession = Utils.castView(view, R.id.succession, "field 'succession'", TextView.class);
    view7f0804bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertFragmentRecommend target = this.target;
    // A second unbind fails at this point instead of dereferencing the views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields means any later use of them, for example a late network
    // callback, sees null.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.all = null;
    target.guess = null;
    target.beiSignle = null;
    target.publishTime = null;
    target.returnRate = null;
    target.winRate = null;
    target.succession = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    view7f080055.setOnClickListener(null);
    view7f080055 = null;
    view7f0801a9.setOnClickListener(null);
    view7f0801a9 = null;
    view7f080096.setOnClickListener(null);
    view7f080096 = null;
    view7f0803dc.setOnClickListener(null);
    view7f0803dc = null;
    view7f08042b.setOnClickListener(null);
    view7f08042b = null;
    view7f080709.setOnClickListener(null);
    view7f080709 = null;
    view7f0804bc.setOnClickListener(null);
    view7f0804bc = null;
  }
}
