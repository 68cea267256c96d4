/*
 * Binds the big-odds layout and, once lazily initialized, shows the inherited load service's empty
 * state; it loads no data of its own.
 */
package com.pelrorex.fragment.football;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrorex.R;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.network.LoadingCallback.EmptyCallback;

public class FootballOddsBetfairFragment extends BaseFragment {
    Unbinder unbinder;

    public static FootballOddsBetfairFragment newInstance(int target) {
        FootballOddsBetfairFragment fragment = new FootballOddsBetfairFragment();
        Bundle b = new Bundle();
        b.putInt("matchId", target);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int inflateContentView() {
        // Sets the inherited loadSir flag as part of returning the layout; lazyInit then uses the
        // inherited mLoadService.
        loadSir = true;
        return R.layout.fragment_football_big_odd;
    }

    @Override
    public void findViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void init() {

    }

    @Override
    public void lazyInit() {
        mLoadService.showSuccess();
        // Shown after showSuccess, so the empty callback is the state left on screen.
        mLoadService.showCallback(EmptyCallback.class);
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

}
