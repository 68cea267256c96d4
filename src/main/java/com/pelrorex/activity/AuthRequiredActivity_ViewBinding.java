/*
 * Binds the authorization activity's views by id, storing the text view in the activity's field
 * and giving the agree and disagree buttons debounced click listeners that both forward to the
 * activity's onClick. The one-argument constructor searches from the window's decor view. The
 * button references are kept only so that unbind can detach their listeners.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.R;

public class AuthRequiredActivity_ViewBinding implements Unbinder {
  private AuthRequiredActivity target;

  private View view2131230803;

  private View view2131231019;

  @UiThread
  public AuthRequiredActivity_ViewBinding(AuthRequiredActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthRequiredActivity_ViewBinding(final AuthRequiredActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted description names the field in that error.
    target.readContent = Utils.findRequiredViewAsType(source, R.id.readContent, "field 'readContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agree, "method 'onClick'");
    view2131230803 = view;
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // handled, so a fast double tap cannot start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.disagree, "method 'onClick'");
    view2131231019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthRequiredActivity target = this.target;
    // target is cleared right after this check, so a second call to unbind throws here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readContent = null;

    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131231019.setOnClickListener(null);
    view2131231019 = null;
  }
}
