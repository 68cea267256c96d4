/*
 * Assigns the activity's three view fields from its layout and clears them again. The one-argument
 * constructor searches the window's decor view and the two-argument one searches a given root.
 * Each lookup throws with the field named if the id is missing or the view has the wrong type.
 */
package com.pelrorex.activity.football;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.R;

public class FootballTeamRankDetailActivity_ViewBinding implements Unbinder {
    private FootballTeamRankDetailActivity target;

    @UiThread
    public FootballTeamRankDetailActivity_ViewBinding(FootballTeamRankDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FootballTeamRankDetailActivity_ViewBinding(FootballTeamRankDetailActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SegmentTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FootballTeamRankDetailActivity target = this.target;
        // unbind works only once: target is nulled first, so a second call throws instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mSlidingTabLayout = null;
    }
}
