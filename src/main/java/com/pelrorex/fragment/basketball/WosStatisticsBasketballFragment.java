/*
 * Shows two lists of basketball statistics, one for the away side and one for the home side, each
 * in a vertical RecyclerView with a custom divider. newInstance stores two strings in the
 * arguments bundle. findViews binds the lists, init gives each list its own adapter, and
 * onDestroyView releases the bindings. Both adapters are created without any data passed in.
 */
package com.pelrorex.fragment.basketball;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrorex.R;
import com.pelrorex.adapter.basketball.WosBasketBallStatisticsAdapter;
import com.pelrorex.fragment.BaseFragment;

/**
 * 技术统计
 */
public class WosStatisticsBasketballFragment extends BaseFragment {

    /**
     * Keys under which newInstance stores its two strings in the arguments bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    Unbinder unbinder;
    @BindView(R.id.list_away)
    RecyclerView list_away;
    @BindView(R.id.list_home)
    RecyclerView list_home;


    /**
     * One adapter per list, both created in initRecycleView, so each list holds its own rows.
     */
    WosBasketBallStatisticsAdapter awayAdaper;
    WosBasketBallStatisticsAdapter homeAdaper;


    /**
     * Passes the strings through the arguments bundle, which a fragment keeps when the system
     * recreates it. WosLiveBasketballFragment calls this with two empty strings.
     */
    public static WosStatisticsBasketballFragment newInstance(String param1, String param2) {
        WosStatisticsBasketballFragment fragment = new WosStatisticsBasketballFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void findViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_fragment_statistics_basketball;
    }

    @Override
    public void init() {
        // Relies on findViews having bound list_away and list_home already, since initRecycleView
        // uses them without a null check.
        initRecycleView();
    }

    @Override
    public void addListeners() {

    }

    private void initRecycleView() {

        awayAdaper = new WosBasketBallStatisticsAdapter();
        homeAdaper = new WosBasketBallStatisticsAdapter();

        LinearLayoutManager awayManager = new LinearLayoutManager(getContext());
        // The divider follows the manager's orientation, which is vertical by default for a
        // LinearLayoutManager, and the drawable set below replaces the default divider image.
        DividerItemDecoration awayDecoration = new DividerItemDecoration(mContext, awayManager.getOrientation());
        awayDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.wos_recycleview_divider_1));

        list_away.setLayoutManager(awayManager);
        list_away.addItemDecoration(awayDecoration);
        list_away.setAdapter(awayAdaper);

        // The home list gets its own manager and decoration because a LayoutManager can be
        // attached to only one RecyclerView.
        LinearLayoutManager homeManager = new LinearLayoutManager(getContext());
        DividerItemDecoration homeDecoration = new DividerItemDecoration(mContext, homeManager.getOrientation());
        homeDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.wos_recycleview_divider_1));

        list_home.setLayoutManager(homeManager);
        list_home.addItemDecoration(homeDecoration);
        list_home.setAdapter(homeAdaper);
    }

    @Override
    public void onDestroyView() {
        // unbinder is set to null so a later call cannot unbind twice and throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }


}
