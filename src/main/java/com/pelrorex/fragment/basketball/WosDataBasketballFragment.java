/*
 * Shows three lists on one screen, each backed by its own WosBasketBallHistoryAdapter:
 * history_list, recent_list_away and recent_list_home. findViews binds the three RecyclerView
 * fields through ButterKnife and keeps the Unbinder. init then calls initRecycleView, which gives
 * each list a layout manager that cannot scroll vertically and a divider drawn with
 * wos_recycleview_divider_1. init reads the bound fields, so it has to run after findViews has
 * bound them. onDestroyView releases the bindings, and newInstance stores the match detail and
 * info objects in the arguments.
 */
package com.pelrorex.fragment.basketball;

import android.graphics.drawable.Drawable;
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
import com.pelrorex.adapter.basketball.WosBasketBallHistoryAdapter;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.model.BasketBallInfoData;
import com.pelrorex.model.BasketBallMatchDetailData;

public class WosDataBasketballFragment extends BaseFragment {
    /**
     * Argument key under which newInstance stores the BasketBallMatchDetailData.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Argument key under which newInstance stores the BasketBallInfoData.
     */
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set in findViews and cleared in onDestroyView; unbinding sets the three list fields back to
     * null through WosDataBasketballFragment_ViewBinding.
     */
    Unbinder unbinder;
    @BindView(R.id.history_list)
    RecyclerView history_list;
    @BindView(R.id.recent_list_away)
    RecyclerView recent_list_away;
    @BindView(R.id.recent_list_home)
    RecyclerView recent_list_home;
    private String mParam1;
    private String mParam2;

    /**
     * Each adapter is created in initRecycleView with the no-argument constructor and is attached
     * to exactly one list.
     */
    WosBasketBallHistoryAdapter historyAdapter;
    WosBasketBallHistoryAdapter recentAwayAdapter;
    WosBasketBallHistoryAdapter recentHomeAdapter;

    public WosDataBasketballFragment() {
        // Required empty public constructor
    }

    /**
     * Both models go into the Bundle with putSerializable, which only accepts Serializable values.
     * The arguments are set here because setArguments has to happen before the fragment is
     * attached.
     */
    public static WosDataBasketballFragment newInstance(BasketBallMatchDetailData basketBallMatchDetailData, BasketBallInfoData basketBallInfoData) {
        WosDataBasketballFragment fragment = new WosDataBasketballFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, basketBallMatchDetailData);
        args.putSerializable(ARG_PARAM2, basketBallInfoData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public void findViews(View rootView) {
        // ButterKnife.bind looks up the three list ids in rootView and throws if one is missing;
        // the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void init() {
        initRecycleView();

    }

    /**
     * Each list is built the same way: new adapter, then a vertical LinearLayoutManager, then a
     * divider, all set on the view. The layout manager is created first because
     * DividerItemDecoration takes its orientation from it.
     */
    private void initRecycleView() {
        historyAdapter = new WosBasketBallHistoryAdapter();
        // Returning false from canScrollVertically turns off vertical scrolling for this list, so
        // drags do not scroll it on its own.
        LinearLayoutManager footBallLayout = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // This LinearLayoutManager constructor gives vertical orientation, so the divider is drawn
        // between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, footBallLayout.getOrientation());
        // setDrawable replaces the platform's default divider with wos_recycleview_divider_1; a
        // fresh Drawable is fetched for each list.
        Drawable divider=ContextCompat.getDrawable(mContext,R.drawable.wos_recycleview_divider_1);
        dividerItemDecoration.setDrawable(divider);

        history_list.setLayoutManager(footBallLayout);
        history_list.addItemDecoration(dividerItemDecoration);
        history_list.setAdapter(historyAdapter);

        //客队最近
        recentAwayAdapter = new WosBasketBallHistoryAdapter();
        // Same non-scrolling vertical layout as footBallLayout, for the away list.
        LinearLayoutManager awayLayout = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        DividerItemDecoration dividerItemDecoration_away = new DividerItemDecoration(mContext, awayLayout.getOrientation());
        Drawable divider_away=ContextCompat.getDrawable(mContext,R.drawable.wos_recycleview_divider_1);
        dividerItemDecoration_away.setDrawable(divider_away);

        recent_list_away.setLayoutManager(awayLayout);
        recent_list_away.addItemDecoration(dividerItemDecoration);
        recent_list_away.setAdapter(recentAwayAdapter);

        //主队最近
        recentHomeAdapter = new WosBasketBallHistoryAdapter();
        // Same non-scrolling vertical layout, for the home list.
        LinearLayoutManager homeLayout = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        DividerItemDecoration dividerItemDecoration_home = new DividerItemDecoration(mContext, homeLayout.getOrientation());
        Drawable divider_home=ContextCompat.getDrawable(mContext,R.drawable.wos_recycleview_divider_1);
        dividerItemDecoration_home.setDrawable(divider_home);

        recent_list_home.setLayoutManager(homeLayout);
        recent_list_home.addItemDecoration(dividerItemDecoration_home);
        recent_list_home.setAdapter(recentHomeAdapter);

    }
    @Override
    public int inflateContentView() {
        // This layout must contain history_list, recent_list_away and recent_list_home, or binding
        // fails in findViews.
        return R.layout.wos_fragment_data_basket  ;
    }

    @Override
    public void onDestroyView() {
        // The null check means unbind runs only once, even if onDestroyView is called again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
