/*
 * Butter Knife binding for WosHomeExpertFragment. The constructor finds the required RecyclerView
 * and assigns it to target.listView. unbind clears that field and drops the target.
 */
package com.pelrorex.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.R;

public class WosHomeExpertFragment_ViewBinding implements Unbinder {
    private WosHomeExpertFragment target;

    @UiThread
    public WosHomeExpertFragment_ViewBinding(final WosHomeExpertFragment target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WosHomeExpertFragment target = this.target;
        // Since target is nulled on the first unbind, a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
    }
}
