/*
 * Binds the invite activity's five view fields and three click handlers to its layout, and undoes
 * both in unbind. The copy, invite and rule views each get a debouncing listener that calls
 * copyCode, inviteNow or showRule on the activity. The rule view has no field on the activity and
 * is kept here only so its listener can be removed. Each lookup throws with the field or method
 * named if the id is missing or the view has the wrong type.
 */
package com.pelrorex.activity.user;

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
import com.pelrorex.views.invite.ScrollLayout;

public class UserInvieActivity_ViewBinding implements Unbinder {
    private UserInvieActivity target;

    /**
     * Held so unbind can remove the click listeners set here.
     */
    private View tvCopyView;
    private View inviteNowView;
    private View ruleView;

    @UiThread
    public UserInvieActivity_ViewBinding(UserInvieActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInvieActivity_ViewBinding(final UserInvieActivity target, View source) {
        this.target = target;

        target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scrollLayout, "field 'scrollLayout'", ScrollLayout.class);
        target.money_value = Utils.findRequiredViewAsType(source, R.id.money_value, "field 'money_value'", TextView.class);
        target.invite_edit = Utils.findRequiredViewAsType(source, R.id.invite_edit, "field 'invite_edit'", EditText.class);

        // One lookup serves both the field and the click method; castView then checks that the
        // view is a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tv_copy' and method 'copyCode'");
        target.tv_copy = Utils.castView(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
        this.tvCopyView = view;
        // The debouncing listener ignores repeat taps that come before the next main-thread cycle,
        // so a quick double tap runs copyCode once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.copyCode();
            }
        });

        view = Utils.findRequiredView(source, R.id.invite_now, "field 'invite_now' and method 'inviteNow'");
        target.invite_now = Utils.castView(view, R.id.invite_now, "field 'invite_now'", Button.class);
        this.inviteNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.inviteNow();
            }
        });

        // Listener only: showRule is bound but nothing is stored on the activity.
        view = Utils.findRequiredView(source, R.id.rule, "method 'showRule'");
        this.ruleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showRule();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInvieActivity target = this.target;
        // target is nulled first, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollLayout = null;
        target.money_value = null;
        target.invite_edit = null;
        target.tv_copy = null;
        target.invite_now = null;

        // Each listener holds the final target, so listeners are removed as well as the references
        // dropped; otherwise a click could still call into the destroyed activity.
        this.tvCopyView.setOnClickListener(null);
        this.tvCopyView = null;
        this.inviteNowView.setOnClickListener(null);
        this.inviteNowView = null;
        this.ruleView.setOnClickListener(null);
        this.ruleView = null;
    }
}
