/*
 * Shows a list of expert recommendations separated by dividers, and opens the recommendation
 * detail screen when any row is tapped. findViews binds listView, and init then builds the layout
 * manager, divider and adapter. The layout manager refuses vertical scrolling and nested scrolling
 * is disabled, so the list does not scroll on its own. The adapter starts with no data.
 * onDestroyView releases the bindings.
 */
package com.pelrorex.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrorex.R;
import com.pelrorex.activity.WosRecommendDetailActivity;
import com.pelrorex.adapter.ExpertRecommendAdapter;

import java.lang.ref.WeakReference;

public class WosRecommendFragment extends BaseFragment implements View.OnClickListener {
    private final String TAG = WosRecommendFragment.class.getName();
    private ExpertRecommendAdapter mAdapter;
    Unbinder unbinder;
    @BindView(R.id.listView)
    RecyclerView listView;
    private WeakReference<WosRecommendFragment> weakReference = new WeakReference<>(this);
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "matchId";
    public WosRecommendFragment() {
    }

    @Override
    public void findViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void init() {
        initRecyclerView();
    }

    /**
     * No arguments bundle is attached, so the fragment carries no parameters.
     */
    public static WosRecommendFragment newInstance() {
        WosRecommendFragment fragment = new WosRecommendFragment();
        return fragment;
    }


    @Override
    public void addListeners() {
    }

    @Override
    public void onClick(View v) {
        // No ids are handled, so clicks routed here have no effect.
        switch (v.getId()) {
        }
    }


    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;//禁止用户上下滑动
            }
        };
        listView.setLayoutManager(mLayoutManager);
        // The divider takes the layout manager's orientation, vertical by default, so a line is
        // drawn between rows rather than between columns.
        DividerItemDecoration dividerItem = new DividerItemDecoration(mContext,
                mLayoutManager.getOrientation());
        // Replaces the default divider with the app's drawable; the drawable lookup needs
        // mContext, which is non-null only while attached.
        dividerItem.setDrawable(ContextCompat.getDrawable(mContext,
                R.drawable.wos_recycleview_divider));
        listView.addItemDecoration(dividerItem);
        mAdapter = new ExpertRecommendAdapter(getContext(), null);
        // The tapped position is ignored; every row opens the same detail screen.
        mAdapter.setOnRecyclerViewItemClickListener((view,position) ->{
            WosRecommendDetailActivity.openActivity(getContext());
        });
        // With nested scrolling off as well, scroll gestures are not passed to a scrolling parent
        // through the nested-scroll mechanism.
        listView.setNestedScrollingEnabled(false);
        listView.setAdapter(mAdapter);
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_fragment_recommend;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            // Releases the ButterKnife bindings once and nulls unbinder so a repeat call skips it.
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
