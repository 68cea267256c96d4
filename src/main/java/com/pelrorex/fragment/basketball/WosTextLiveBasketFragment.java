/*
 * Shows a text live feed as a RecyclerView laid out vertically, with the list's own scrolling
 * turned off. newInstance places two strings in the arguments bundle, and findViews binds the
 * list. init attaches an adapter created with no data passed in, and onDestroyView releases the
 * binding.
 */
package com.pelrorex.fragment.basketball;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrorex.R;
import com.pelrorex.adapter.basketball.WosBasketBallTextLiveAdapter;
import com.pelrorex.fragment.BaseFragment;

/**
 * 文字直播
 */
public class WosTextLiveBasketFragment extends BaseFragment {

    @BindView(R.id.list_live)
    RecyclerView list_live;

    Unbinder unbinder;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Stores both strings in the arguments bundle; WosLiveBasketballFragment passes empty strings
     * each time.
     */
    public static WosTextLiveBasketFragment newInstance(String param1, String param2) {
        WosTextLiveBasketFragment fragment = new WosTextLiveBasketFragment();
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
    public void init() {

        initRecycleView();
    }

    @Override
    public void addListeners() {

    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_fragment_text_live_basket;
    }


    private void initRecycleView() {

        // When list_live is not bound, the method returns and the list keeps no layout manager or
        // adapter.
        if (list_live == null) {
            return;
        }
        WosBasketBallTextLiveAdapter adapter = new WosBasketBallTextLiveAdapter();

        // canScrollVertically returning false means the layout manager never scrolls the list
        // vertically, so vertical drags are not consumed by this list.
        list_live.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        list_live.setAdapter(adapter);

    }

    @Override
    public void onDestroyView() {

        // unbinder is set to null so a second call skips unbind, which would otherwise throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }


}
