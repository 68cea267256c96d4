/*
 * Shows a paged list of expert recommendations for one match, ordered by a sort chosen in a
 * three-segment tab bar, with pull-to-refresh and load-more. The match id goes from newInstance
 * through the arguments bundle and is read in lazyInit, which wires the refresh layout, the list
 * and the tabs and sends the first request. Refresh, load-more and tab changes all end in
 * searchPublish, which reads the shared currentPage, pageSize and sortType fields, cancels any
 * request still running and keeps the new one in call. Its callbacks fill or extend the adapter,
 * step the page number back on errors, and stop both spinners through requestEnd.
 */
package com.pelrorex.fragment.football;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.R;
import com.pelrorex.activity.PublishDetailActivity;
import com.pelrorex.adapter.ExpertRecommendAdapter1;
import com.pelrorex.adapter.home.VerticalItemDecoration;
import com.pelrorex.dto.football.PublishDTO;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.expert.ExpertRecommendListData;
import com.pelrorex.model.expert.ExpertRecommendListModel;
import com.pelrorex.network.LoadingCallback.EmptyCallback;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;

import java.util.List;

import retrofit2.Call;

public class FootballRecommendFragment extends BaseFragment {


    @BindView(R.id.mSlidingTabLayout)
    SegmentTabLayout mSlidingTabLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * The request in flight, kept so that a newer search or onDestroyView can cancel it; at most
     * one search is followed at a time.
     */
    private Call call;
    Unbinder unbinder;

    private ExpertRecommendAdapter1 mAdapter;

    /**
     * Set from the "matchId" argument in lazyInit; every search is sent for this match.
     */
    private int matchId;
    // 页数大小
    private int pageSize = 10;
    // 当前页号
    private int currentPage = 1;

    /**
     * Sent as the order-by value; the tab listener maps segment 0 to "1", segment 1 to "2" and any
     * other position to "3".
     */
    private String sortType = "1"; //1:默认 2:关注 3:回报

    /**
     * lazyInit reads the id back under the "matchId" key, so the fragment is expected to be built
     * through this method.
     */
    public static FootballRecommendFragment newInstance(int matchId) {
        FootballRecommendFragment fragment = new FootballRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("matchId", matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int inflateContentView() {
        loadSir = true;
        return com.pelrorex.R.layout.wos_fragment_recommend_football;
    }

    @Override
    public void findViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.addItemDecoration(new VerticalItemDecoration(20));
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void init() {

    }

    @Override
    public void lazyInit() {
        // Needs the arguments bundle that newInstance sets; without it getArguments() has nothing
        // to read.
        matchId = getArguments().getInt("matchId");
        initRefreshLayout();
        initRecyclerView();
        // The first page loads directly, using currentPage 1 and sortType "1" unless they were
        // changed earlier.
        searchPublish();

        String[] mTitles = {
                getResources().getString(com.pelrorex.R.string.wos_default_sort),
                getResources().getString(com.pelrorex.R.string.wos_sort_focus),
                getResources().getString(com.pelrorex.R.string.wos_sort_return)
        };
        // The titles are in the same order as the sortType codes mapped in onTabSelect.
        mSlidingTabLayout.setTabData(mTitles);
        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    sortType = "1";
                } else if (position == 1) {
                    sortType = "2";
                } else {
                    sortType = "3";
                }

                // autoRefresh goes through the onRefresh listener, which resets currentPage to 1,
                // so a new sort always starts again from the first page.
                mRefreshLayout.autoRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initRefreshLayout() {
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess replace the list instead of appending to it.
                currentPage = 1;
                requestData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, and the error paths lower it again. For
                // example, at page 2 a failed load of page 3 returns currentPage to 2, so the next
                // load-more asks for page 3 again.
                currentPage++;
                requestData();
            }
        });
    }

    private void initRecyclerView() {
        mAdapter = new ExpertRecommendAdapter1();
        mAdapter.setDataType("linkwin");
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked item's id opens the detail screen.
                String id = ((ExpertRecommendListData) adapter.getData().get(position)).getId();
                PublishDetailActivity.openActivity(getContext(), id);
            }

        });
    }

    private void searchPublish() {
        PublishDTO dto = new PublishDTO(matchId);
        dto.setCurrentPage(currentPage);
        dto.setPageSize(pageSize);
        dto.setOrderBy(sortType);

        // Cancelling the older call means only the latest request's result reaches the list.
        if (call != null) {
            call.cancel();
        }
        call = RetrofitService.requestInterface.searchPublishByMatchId(dto);
        call.enqueue(new MyCallBack<ExpertRecommendListModel>() {

            @Override
            public void onSuccess(BaseModel model) {
                // The view may have been unbound while the request was running; in that case
                // nothing is updated.
                if (mRefreshLayout == null) {
                    return;
                }

                requestEnd();
                ExpertRecommendListModel response = (ExpertRecommendListModel) model;
                List<ExpertRecommendListData> data = response.items;

                // Page 1 replaces the whole list, or shows the empty state when no items came
                // back. Later pages only append.
                if (currentPage == 1) {
                    if (data == null || data.size() == 0) {
                        mLoadService.showCallback(EmptyCallback.class);
                    } else {
                        mLoadService.showSuccess();
                        mAdapter.setList(data);
                    }
                } else if (currentPage > 1) {
                    // A null item list on a later page leaves the list unchanged and does not step
                    // the page back, unlike the error paths.
                    if (data == null) {
                        return;
                    } else {
                        mAdapter.addData(data);
                    }
                }
            }

            @Override
            public void onError(BaseModel data) {
                // Errors and failures stop the spinners and step a raised page number back; the
                // list is left as it is.
                if (currentPage > 1) {
                    currentPage--;
                }
                requestEnd();
            }

            @Override
            public void onFailure(Call call, Throwable e) {
                super.onFailure(call, e);
                // The parameter here is the failed request, not the field. A cancel by a newer
                // search or by onDestroyView skips the rollback and requestEnd, so page state that
                // belongs to the newer request is left alone.
                if (call.isCanceled()) {
                    return;
                }
                if (currentPage > 1) {
                    currentPage--;
                }
                requestEnd();
            }
        });

    }

    public void requestData() {
        searchPublish();
    }

    /**
     * Both finish methods are called because one handler serves refresh and load-more and does not
     * track which one is running.
     */
    public void requestEnd() {
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroyView() {
        // Cancelling before unbinding keeps the callbacks from working on views that are about to
        // be set to null.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Set to null so that a later onDestroyView does not unbind a second time, which the
            // binding rejects with IllegalStateException.
            unbinder = null;
        }
        super.onDestroyView();
    }


}
