/*
 * ButterKnife view binding for WosGoldListFragment: the constructor looks up the refresh layout
 * and the recycler view under the given root and writes them into the fragment's fields. unbind
 * nulls those fields and the stored target. A second unbind throws IllegalStateException.
 */
package com.pelrorex.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.views.SmartRefreshLayout;
import com.wos.sports.R;

public class WosGoldListFragment_ViewBinding implements Unbinder {
    private WosGoldListFragment target;

    @UiThread
    public WosGoldListFragment_ViewBinding(WosGoldListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is missing or
        // the view has another type.
        target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SmartRefreshLayout.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, com.pelrorex.R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WosGoldListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes any repeated unbind call hit the
        // exception above.
        this.target = null;

        target.swipe_layout = null;
        target.recycler_view = null;
    }
}
