/*
 * Connects WosMatchSetActivity's annotated fields to views in its layout and sends clicks on the
 * home and away sound rows to onViewClicked. The constructors find each required view by id and
 * cast it to the field's type. unbind reverses this by clearing the fields and the two click
 * listeners. Binding must happen before the activity touches any of these fields, and unbind can
 * succeed only once.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.R;

public class WosMatchSetActivity_ViewBinding implements Unbinder {
    private WosMatchSetActivity target;

    private View view2131296622;
    private View view2131296623;

    @UiThread
    public WosMatchSetActivity_ViewBinding(WosMatchSetActivity target) {
        // With no source view given, lookups search the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WosMatchSetActivity_ViewBinding(final WosMatchSetActivity target, View source) {
        this.target = target;

        View view;
        target.cbMainSwitch = Utils.findRequiredViewAsType(source, R.id.cb_main_switch, "field 'cbMainSwitch'", CheckBox.class);
        target.cbFocusSwitch = Utils.findRequiredViewAsType(source, R.id.cb_focus_switch, "field 'cbFocusSwitch'", CheckBox.class);
        target.cbVoiceSwitch = Utils.findRequiredViewAsType(source, R.id.cb_voice_switch, "field 'cbVoiceSwitch'", CheckBox.class);
        target.rlItem3 = Utils.findRequiredViewAsType(source, R.id.rl_item3, "field 'rlItem3'", RelativeLayout.class);
        target.tvHomeRing = Utils.findRequiredViewAsType(source, R.id.tv_home_ring, "field 'tvHomeRing'", TextView.class);
        // The row is fetched as a plain View first, so the same reference can be cast into the
        // field and kept for removing its listener in unbind.
        view = Utils.findRequiredView(source, R.id.layout_home_ring, "field 'layoutHomeRing' and method 'onViewClicked'");
        target.layoutHomeRing = Utils.castView(view, R.id.layout_home_ring, "field 'layoutHomeRing'", RelativeLayout.class);
        view2131296623 = view;
        // The debouncing listener drops further clicks until it re-enables, so a quick double tap
        // does not open the ring screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAwayRing = Utils.findRequiredViewAsType(source, R.id.tv_away_ring, "field 'tvAwayRing'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_away_ring, "field 'layoutAwayRing' and method 'onViewClicked'");
        target.layoutAwayRing = Utils.castView(view, R.id.layout_away_ring, "field 'layoutAwayRing'", RelativeLayout.class);
        view2131296622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbShake = Utils.findRequiredViewAsType(source, R.id.cb_shake, "field 'cbShake'", CheckBox.class);
        target.rlItem4 = Utils.findRequiredViewAsType(source, R.id.rl_item4, "field 'rlItem4'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WosMatchSetActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbMainSwitch = null;
        target.cbFocusSwitch = null;
        target.cbVoiceSwitch = null;
        target.rlItem3 = null;
        target.tvHomeRing = null;
        target.layoutHomeRing = null;
        target.tvAwayRing = null;
        target.layoutAwayRing = null;
        target.cbShake = null;
        target.rlItem4 = null;

        // Removing the listeners drops their references to the activity held through target.
        view2131296623.setOnClickListener(null);
        view2131296623 = null;
        view2131296622.setOnClickListener(null);
        view2131296622 = null;
    }
}
