/*
 * Connects BannerDetailActivity's annotated fields and click handlers to views found under a root
 * view, and undoes those connections on unbind. The one-argument constructor uses the activity
 * window's decor view as the root. The btn view both fills the btn field and forwards clicks to
 * intoPage, while the back view only forwards clicks to closePage; both listeners debounce
 * repeated taps. unbind may run only once: it clears the fields and listeners and throws if it is
 * called again.
 */
package com.pelrorex.activity.banner;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.R;
import com.pelrorex.views.RichEditor;
import com.pelrorex.views.imageview.ResizableImageView;

public class BannerDetailActivity_ViewBinding implements Unbinder {
  private BannerDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener set on it; backView exists for the same
   * reason.
   */
  private View btnView;

  private View backView;

  @UiThread
  public BannerDetailActivity_ViewBinding(BannerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerDetailActivity_ViewBinding(final BannerDetailActivity target, View source) {
    this.target = target;

    // Reused for the two views that also receive click listeners.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view has another type,
    // and the error message names the field.
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RichEditor.class);
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ResizableImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'intoPage'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intoPage();
      }
    });
    target.layoutImage = Utils.findRequiredViewAsType(source, R.id.layoutImage, "field 'layoutImage'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.wos.sports.R.id.back, "method 'closePage'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closePage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerDetailActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMain = null;
    target.re = null;
    target.iv_banner = null;
    target.tvTitle = null;
    target.btn = null;
    target.layoutImage = null;

    // Detaching the listeners removes the views' references back to the target activity.
    btnView.setOnClickListener(null);
    btnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
