/*
 * Binds nine views of WosRecommendDetailActivity to the activity's fields: image and text views, a
 * constraint layout, a button and a NoScrollListView. No click listeners are attached here.
 * Construction must happen on the UI thread once the layout is in place. Every lookup is required,
 * so a missing id or mismatched type throws with the field named. unbind clears the target first,
 * throws on a second call, then nulls every field.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.R;
import com.pelrorex.views.NoScrollListView;

public class WosRecommendDetailActivity_ViewBinding implements Unbinder {
    private WosRecommendDetailActivity target;

    @UiThread
    public WosRecommendDetailActivity_ViewBinding(WosRecommendDetailActivity target) {
        // Searches the whole window, which works only after the activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WosRecommendDetailActivity_ViewBinding(final WosRecommendDetailActivity target, View source) {
        this.target = target;

        target.wos_hint_image = Utils.findRequiredViewAsType(source, R.id.wos_hint_image, "field 'wos_hint_image'", ImageView.class);
        target.said_hint = Utils.findRequiredViewAsType(source, R.id.said_hint, "field 'said_hint'", TextView.class);
        target.layout_reason = Utils.findRequiredViewAsType(source, R.id.layout_reason, "field 'layout_reason'", ConstraintLayout.class);
        target.lock_image = Utils.findRequiredViewAsType(source, R.id.lock_image, "field 'lock_image'", ImageView.class);
        target.look_hint = Utils.findRequiredViewAsType(source, R.id.look_hint, "field 'look_hint'", TextView.class);
        target.buy_image = Utils.findRequiredViewAsType(source, R.id.buy_image, "field 'buy_image'", ImageView.class);
        target.buy_count_value = Utils.findRequiredViewAsType(source, R.id.buy_count_value, "field 'buy_count_value'", TextView.class);
        // button_buy is bound only as a field; any click handling has to be set up by the activity
        // itself.
        target.button_buy = Utils.findRequiredViewAsType(source, R.id.button_buy, "field 'button_buy'", Button.class);
        // The field is typed as NoScrollListView, so the layout must use that class for match_list
        // or the type check fails here.
        target.match_list = Utils.findRequiredViewAsType(source, R.id.match_list, "field 'match_list'", NoScrollListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WosRecommendDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines the activity's view fields read null, and code that runs later must
        // not use them.
        target.wos_hint_image = null;
        target.said_hint = null;
        target.layout_reason = null;
        target.lock_image = null;
        target.look_hint = null;
        target.buy_image = null;
        target.buy_count_value = null;
        target.button_buy = null;
        target.match_list = null;
    }
}
