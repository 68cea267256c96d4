/*
 * Butter Knife binding for WosMatchFilterFragment. The constructor finds the required RecyclerView
 * and puts it in target.recycler_view. unbind nulls the field and forgets the target.
 */
package com.pelrorex.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.R;

public class WosMatchFilterFragment_ViewBinding implements Unbinder {
    private WosMatchFilterFragment target;

    @UiThread
    public WosMatchFilterFragment_ViewBinding(final WosMatchFilterFragment target, View source) {
        this.target = target;

        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WosMatchFilterFragment target = this.target;
        // A repeated unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view = null;
    }
}
