/*
 * Fills the football match fragment's tab_layout and view_pager fields from the inflated view by
 * id, failing if either is missing or of the wrong class, and sets them back to null on unbind.
 */
package com.pelrorex.fragment.match;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrorex.R;
import com.pelrorex.views.CustomScrollViewPager;

public class FootBallMatchFragment_ViewBinding implements Unbinder {
    private FootBallMatchFragment target;

    @UiThread
    public FootBallMatchFragment_ViewBinding(FootBallMatchFragment target, View source) {
        this.target = target;

        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SlidingTabLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", CustomScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FootBallMatchFragment target = this.target;
        // A second unbind throws, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_layout = null;
        target.view_pager = null;
    }
}
