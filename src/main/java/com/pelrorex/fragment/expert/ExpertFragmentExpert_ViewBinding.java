/*
 * Binds three filter TextViews (week return, week popularity, all), the recycler view, the refresh
 * layout and the side bar onto ExpertFragmentExpert. Each filter view gets a debouncing click
 * listener that passes the clicked view to target.refreshData, so the fragment tells the filters
 * apart by the view it receives. The three views are also kept in this binding's own fields, so
 * unbind can detach their listeners after the target's fields are cleared.
 */
package com.pelrorex.fragment.expert;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.R;
import com.pelrorex.views.SideBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExpertFragmentExpert_ViewBinding implements Unbinder {
    private ExpertFragmentExpert target;

    /**
     * Held only so unbind can remove the click listener from these three views.
     */
    private View viewAll;
    private View viewWeekPopularity;
    private View viewWeekReturn;

    @UiThread
    public ExpertFragmentExpert_ViewBinding(final ExpertFragmentExpert target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout. The description string
        // names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.week_return, "field 'week_return' and method 'refreshData'");
        target.week_return = Utils.castView(view, R.id.week_return, "field 'week_return'", TextView.class);
        viewWeekReturn = view;
        // DebouncingOnClickListener folds rapid repeat taps into one call, so refreshData is not
        // run twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshData(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.week_popularity, "field 'week_popularity' and method 'refreshData'");
        target.week_popularity = Utils.castView(view, R.id.week_popularity, "field 'week_popularity'", TextView.class);
        viewWeekPopularity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshData(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'refreshData'");
        target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
        viewAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshData(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // The layout id sideBar maps to the differently named field sideBarView.
        target.sideBarView = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBarView'", SideBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpertFragmentExpert target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.week_return = null;
        target.week_popularity = null;
        target.all = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.sideBarView = null;

        // Removing the listeners stops a later tap from calling refreshData on a fragment whose
        // views are already nulled.
        viewAll.setOnClickListener(null);
        viewAll = null;
        viewWeekPopularity.setOnClickListener(null);
        viewWeekPopularity = null;
        viewWeekReturn.setOnClickListener(null);
        viewWeekReturn = null;
    }
}
