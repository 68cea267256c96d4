/*
 * Shows a single-column list inside a pull-to-refresh layout and opens the football detail screen
 * when a row is tapped. findViews binds swipe_layout and recycler_view, and that must run before
 * init, which configures both views. A pull gesture does not load anything here: it only hides the
 * refresh header 150 ms later through refreshEnd. The bindings stay live until onDestroyView
 * releases them through unbinder.
 */
package com.pelrorex.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelrorex.R;
import com.pelrorex.activity.FootballDetailAcitivty;
import com.pelrorex.adapter.WosGoldListAdapter;
import com.pelrorex.model.BallInfoData;
import com.pelrorex.views.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

/**
 * 金榜
 */
public class WosGoldListFragment extends BaseFragment {
    private final String TAG = WosGoldListFragment.class.getName();

    /**
     * Set in findViews and released in onDestroyView; it is nulled after unbinding so a second
     * release is skipped.
     */
    Unbinder unbinder;
    @BindView(com.wos.sports.R.id.swipe_layout)
    SmartRefreshLayout swipe_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private WosGoldListAdapter mAdapter;
    /**
     * Row data consulted on item click; it starts empty and is never handed to the adapter here.
     */
    private List<BallInfoData> balls = new LinkedList<>();
    private WeakReference<WosGoldListFragment> weakReference = new WeakReference<>(this);


    public WosGoldListFragment() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void findViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void init() {
        initScrollView();
        initRecyclerView();
    }


    private void initScrollView() {
        swipe_layout.setHeaderViewBackgroundColor(Color.TRANSPARENT);
        swipe_layout.setHeaderView(createHeaderView(mContext));
        swipe_layout.setTargetScrollWithLayout(true);
        swipe_layout.setOnPullRefreshListener(new SmartRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // The Handler uses the current thread's looper, so refreshEnd runs on that thread
                // after a 150 ms delay, which keeps the spinner visible briefly before the header
                // closes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshEnd();
                    }
                }, 150);
            }

            @Override
            public void onPullEnable(boolean canPull) {
            }

            @Override
            public void onPullDistance(int distance) {
            }
        });
    }

    private View createHeaderView(Context context) {
        // Inflating with a null parent means the XML root's layout params are not applied; the
        // refresh layout sizes the header itself.
        return LayoutInflater.from(context).inflate(R.layout.wos_refresh_header,null);
    }

    private void initRecyclerView() {
        recycler_view.setHasFixedSize(true);
        recycler_view.setFocusable(false);
        recycler_view.setNestedScrollingEnabled(false);
        // One span in a vertical staggered grid lays the items out as a plain single-column list.
        recycler_view.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));
        // The adapter starts with no data list passed in.
        mAdapter = new WosGoldListAdapter(R.layout.wos_item_goldlist_view,null);
        recycler_view.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row is only read when balls has entries, which avoids an
                // IndexOutOfBoundsException on an empty list.
                if(balls != null && balls.size() > 0){
                    BallInfoData bean = balls.get(position);
                }
                // The bundle is empty, so the detail screen opens with no parameters from the
                // tapped row.
                Bundle bundle = new Bundle();
                FootballDetailAcitivty.openActivityWithParams(mContext,bundle);
            }
        });
    }


    private void refreshEnd(){
        swipe_layout.setRefreshing(false);
    }

    @Override
    public void addListeners() {
    }


    @Override
    public int inflateContentView() {
        return R.layout.wos_fragment_gold_list;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            // The ButterKnife unbind nulls both view fields; calling it twice would throw, hence
            // the null check and reset.
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

}
