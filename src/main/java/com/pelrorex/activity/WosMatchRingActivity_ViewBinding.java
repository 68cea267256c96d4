/*
 * Binds WosMatchRingActivity's single RecyclerView to its mRecyclerView field, failing with an
 * exception naming the field if the id is missing or has another type. unbind nulls the field and
 * may run only once.
 */
package com.pelrorex.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.R;

public class WosMatchRingActivity_ViewBinding implements Unbinder {
    private WosMatchRingActivity target;

    @UiThread
    public WosMatchRingActivity_ViewBinding(WosMatchRingActivity target) {
        // The decor view is the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WosMatchRingActivity_ViewBinding(final WosMatchRingActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WosMatchRingActivity target = this.target;
        // The first call clears target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
