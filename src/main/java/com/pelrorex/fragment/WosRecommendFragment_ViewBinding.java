/*
 * Butter Knife binding for WosRecommendFragment. It assigns the required RecyclerView to
 * target.listView. unbind releases the view and then the target.
 */
package com.pelrorex.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.R;

public class WosRecommendFragment_ViewBinding implements Unbinder {
    private WosRecommendFragment target;

    @UiThread
    public WosRecommendFragment_ViewBinding(final WosRecommendFragment target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WosRecommendFragment target = this.target;
        // Throws on a second unbind, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
    }
}
