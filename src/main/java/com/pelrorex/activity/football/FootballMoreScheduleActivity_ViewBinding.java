/*
 * Connects FootballMoreScheduleActivity's list and refresh-layout fields to views found by id, and
 * clears them on unbind. The one-argument constructor searches from the window's decor view.
 */
package com.pelrorex.activity.football;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FootballMoreScheduleActivity_ViewBinding implements Unbinder {
    private FootballMoreScheduleActivity target;

    @UiThread
    public FootballMoreScheduleActivity_ViewBinding(FootballMoreScheduleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FootballMoreScheduleActivity_ViewBinding(final FootballMoreScheduleActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class, so a layout missing either view fails here.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FootballMoreScheduleActivity target = this.target;
        // target doubles as the bound flag: it is nulled before the fields, so a second unbind
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.smartRefreshLayout = null;
    }
}
