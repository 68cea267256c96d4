/*
 * Binds the introduction box, counter and save button into the target, and routes save taps to
 * onViewClicked through a debouncing listener that drops quick repeat taps. unbind clears the
 * three fields and detaches the listener kept on view2131231850, throwing if called a second time.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.R;

public class PersonIntroductionAcitivty_ViewBinding implements Unbinder {
  private PersonIntroductionAcitivty target;

  /**
   * Kept only so unbind can detach the save button's listener.
   */
  private View view2131231850;

  @UiThread
  public PersonIntroductionAcitivty_ViewBinding(PersonIntroductionAcitivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonIntroductionAcitivty_ViewBinding(final PersonIntroductionAcitivty target,
      View source) {
    this.target = target;

    View view;
    target.editIntroduction = Utils.findRequiredViewAsType(source, R.id.edit_introduction, "field 'editIntroduction'", EditText.class);
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvTextCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    view2131231850 = view;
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
    PersonIntroductionAcitivty target = this.target;
    // Target is nulled on the first call, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editIntroduction = null;
    target.tvTextCount = null;
    target.save = null;

    view2131231850.setOnClickListener(null);
    view2131231850 = null;
  }
}
