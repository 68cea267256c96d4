/*
 * Shows a text live feed of football events in a RecyclerView that is laid out in reverse and does
 * not scroll on its own. The factory stores two string arguments in the bundle. findViews binds
 * the list, init configures it with an adapter built from the context and a null second argument,
 * and onDestroyView releases the binding. init needs text_live_list to be bound already.
 */
package com.pelrorex.fragment.football;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrorex.R;
import com.pelrorex.adapter.WosFootballEventAdapter;
import com.pelrorex.fragment.BaseFragment;

import java.lang.ref.WeakReference;

public class WosTextLiveFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private Unbinder mUnbinder;
    @BindView(R.id.text_live_list)
    RecyclerView text_live_list;
    WeakReference<WosTextLiveFragment> textliveWeakReference = new WeakReference<>(this);

    public WosTextLiveFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment WosTextLiveFragment.
     */
    public static WosTextLiveFragment newInstance(String param1, String param2) {
        WosTextLiveFragment fragment = new WosTextLiveFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_fragment_text_live;
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void findViews(View view) {
        // Binds against rootLayout instead of the view parameter, so text_live_list has to be
        // found under that root.
        mUnbinder = ButterKnife.bind(textliveWeakReference.get(), rootLayout);
    }

    @Override
    public void init() {
        initRecycleView();
    }

    private void initRecycleView() {
        WosFootballEventAdapter adapter = new WosFootballEventAdapter(textliveWeakReference.get().getContext(), null);
        LinearLayoutManager manager = new LinearLayoutManager(textliveWeakReference.get().getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Reverse layout runs the list from its end to its start, so adapter position 0 sits at
        // the far edge. Stack-from-end is set together with it and changes which edge the items
        // fill from.
        manager.setStackFromEnd(true);
        manager.setReverseLayout(true);
        text_live_list.setLayoutManager(manager);
        text_live_list.setAdapter(adapter);
        // Fixed size lets RecyclerView skip measuring itself again when the adapter's contents
        // change.
        text_live_list.setHasFixedSize(true);
        // With nested scrolling off and vertical scrolling refused by the layout manager, the list
        // takes no part in scrolling with enclosing views.
        text_live_list.setNestedScrollingEnabled(false);
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
