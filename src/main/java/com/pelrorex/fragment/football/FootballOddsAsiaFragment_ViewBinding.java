/*
 * Butter Knife binding for FootballOddsAsiaFragment. It assigns the required SmartRefreshLayout
 * and RecyclerView to the fragment, and unbind clears both before dropping the target.
 */
package com.pelrorex.fragment.football;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FootballOddsAsiaFragment_ViewBinding implements Unbinder {
    private FootballOddsAsiaFragment target;

    @UiThread
    public FootballOddsAsiaFragment_ViewBinding(final FootballOddsAsiaFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FootballOddsAsiaFragment target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
