/*
 * Shows a paged, pull-to-refresh list of expert recommendations fetched through Retrofit, narrowed
 * by a match-type tab and ordered by one of four sort keys. Tab clicks and incoming PageEvents
 * change matchType or sortBy, restyle the tabs, then call autoRefresh, whose refresh listener
 * resets currentPage to 1 and calls requestData. Load-more increments currentPage before
 * requesting. requestData builds a DTO from these fields, and getExpertRecommendList sends it; the
 * callback replaces the adapter's list on page 1 and appends on later pages. A filter screen can
 * return its own DTO, which is sent unchanged in place of one built from the fields.
 */
package com.pelrorex.fragment.expert;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.R;
import com.pelrorex.activity.PublishDetailActivity;
import com.pelrorex.activity.RecommendFilterActivity;
import com.pelrorex.activity.WosMainActivity;
import com.pelrorex.adapter.ExpertRecommendAdapter1;
import com.pelrorex.adapter.home.VerticalItemDecorationAll;
import com.pelrorex.dto.expert.ExpertRecommendListDTO;
import com.pelrorex.event.PageEvent;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.expert.ExpertRecommendListData;
import com.pelrorex.model.expert.ExpertRecommendListModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpertFragmentRecommend extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private ExpertRecommendAdapter1 mAdapter;

    /**
     * Sent as the DTO's matchType; menuClick sets 0 for the all tab, 2 for guess and 3 for
     * beiSignle.
     */
    private int matchType = 0;
    //time 时间 returnrate 回报率 winrate 胜率 linkwin 连胜
    private String sortBy = TIME;
    /**
     * These four keys are the only values sortBy takes; each is sent to the server and also handed
     * to the adapter through setDataType.
     */
    public static final String TIME = "time";
    public static final String RETURNRATE = "returnrate";
    public static final String WINRATE = "winrate";
    public static final String LINKWIN = "linkwin";
    private WeakReference<ExpertFragmentRecommend> weakReference = new WeakReference<>(this);

    /**
     * Fixed page length for requests built by requestData; a DTO returned by the filter screen
     * carries its own paging.
     */
    private int pageSize = 10;
    /**
     * 1 means the first page: onSuccess replaces the list only when this is 1 and appends
     * otherwise. Pull-to-refresh and a filter reset it to 1, and load-more increments it before
     * requesting.
     */
    private int currentPage = 1;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.guess)
    TextView guess;
    @BindView(R.id.beiSignle)
    TextView beiSignle;
    @BindView(R.id.publishTime)
    TextView publishTime;
    @BindView(R.id.returnRate)
    TextView returnRate;
    @BindView(R.id.winRate)
    TextView winRate;
    @BindView(R.id.succession)
    TextView succession;
    Unbinder unbinder;

    @Override
    public int inflateContentView() {
        loadSir = true;
        return R.layout.wos_fragment_expert_child_recommend;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView, so refreshData and jumpLocal receive bus
        // events only while the view exists.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String data) {
        // Any String posted on the default bus arrives here, but only this value triggers a
        // request. currentPage is not reset, so the request repeats whatever page is current.
        if ("event_refresh".equals(data)) {
            requestData();
        }
    }

    @Override
    public void findViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        // Request code 0; the answer comes back through onActivityResult, which does not check the
        // request code.
        view.findViewById(R.id.filter).setOnClickListener(v -> startActivityForResult(new Intent(getContext(), RecommendFilterActivity.class), 0));
    }

    @Override
    public void addListeners() {
    }

    /**
     * The adapter must be set before requestData, because onSuccess returns early while mAdapter
     * is still null.
     */
    @Override
    public void lazyInit() {
        mRecyclerView.addItemDecoration(new VerticalItemDecorationAll(20));
        initRefreshLayout();
        initRecyclerView();
        requestData();
    }


    private void initRefreshLayout() {
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always goes back to the first page, so the response replaces the list.
                currentPage = 1;
                requestData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If this request fails, onError decrements the page again. Example: page 2 is
                // shown, load-more asks for page 3 and the call fails, so the next load-more asks
                // for page 3 again.
                currentPage++;
                requestData();
            }
        });
    }

    private void initRecyclerView() {
        mAdapter = new ExpertRecommendAdapter1();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<?> data = adapter.getData();
                // The cast assumes the adapter holds only ExpertRecommendListData items.
                ExpertRecommendListData data1 = (ExpertRecommendListData) data.get(position);
                String articleId = data1.getArticleId();
                PublishDetailActivity.openActivity(getContext(), articleId);
            }
        });
    }

    public void requestData() {
        // Only matchType, sortBy, pageSize and currentPage vary between calls; the other five
        // fields are fixed constants.
        ExpertRecommendListDTO data = new ExpertRecommendListDTO();
        data.setArticleSchedules("0");
        data.setIsCharge("0");
        data.setRuleType("1");
        data.setCompetitionIdList(new ArrayList<>());
        data.setRateSort("0");
        data.setMatchType(matchType);
        data.setSortBy(sortBy);
        data.setPageSize(pageSize);
        data.setCurrentPage(currentPage);
        getExpertRecommendList(data);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only when an intent came back with result code 0. Its DTO is sent as-is, and its
        // results replace the list from page 1.
        if (data != null && resultCode == 0) {
            ExpertRecommendListDTO dto = (ExpertRecommendListDTO) data.getSerializableExtra("ExpertRecommendListDTO");
            currentPage = 1;
            getExpertRecommendList(dto);
        }
    }

    private void getExpertRecommendList(ExpertRecommendListDTO dto) {
        RetrofitService.requestInterface.getExpertRecommendList(dto).enqueue(new MyCallBack<ExpertRecommendListModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // A response that arrives before initRecyclerView returns here before requestEnd,
                // so the refresh indicators are not finished.
                if (mAdapter == null) {
                    return;
                }
                requestEnd();
                ExpertRecommendListModel model = (ExpertRecommendListModel) baseModel;
                // Tags the rows with the current sort key, even when the request came from the
                // filter DTO.
                mAdapter.setDataType(sortBy);
                // currentPage is read when the response arrives, not when the request was sent.
                if (currentPage == 1) {
                    // A null or empty first page clears the list and shows the empty layout; a
                    // null later page adds nothing.
                    if (model.items == null) {
                        mAdapter.setList(null);
                        mAdapter.setEmptyView(R.layout.layout_empty);
                        return;
                    }
                    if (model.items.size() == 0) {
                        mAdapter.setList(null);
                        mAdapter.setEmptyView(R.layout.layout_empty);
                        return;
                    }
                    mAdapter.setList(model.items);
                } else {
                    if (model.items != null) {
                        mAdapter.addData(model.items);
                    }
                }
            }

            @Override
            public void onError(BaseModel baseModel) {
                // Undoes the increment made by load-more, so page 1 never drops below 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                // Unlike requestEnd, the error path leaves the load service's state unchanged.
                if (mRefreshLayout == null) {
                    return;
                }
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }

    private void requestEnd() {
        // Reports success to the load service, then stops both the refresh and the load-more
        // animations, whichever one is running.
        mLoadService.showSuccess();
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }


    @Override
    public void init() {
        // The cast assumes the host activity is WosMainActivity. A pending pageEvent of type 2/1
        // is applied once and then cleared so it is not applied again.
        WosMainActivity activity = (WosMainActivity) getActivity();
        if (activity.pageEvent != null) {
            if (activity.pageEvent.firstPageType == 2 && activity.pageEvent.secondPageType == 1) {
                jumpLocal(activity.pageEvent);
                activity.pageEvent = null;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering happens before unbind, so no bus event can reach the nulled view fields.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * The match-type tabs recolor their three labels and set matchType; the sort tabs delegate to
     * the show helpers. Every branch ends in autoRefresh, which reloads from page 1.
     */
    @OnClick({R.id.all, R.id.guess, R.id.beiSignle, R.id.publishTime, R.id.returnRate, R.id.winRate, R.id.succession})
    public void menuClick(View view) {
        switch (view.getId()) {
            case R.id.all:
                // The selected tab gets color_11B894 and the other two get wos_color_333333.
                all.setTextColor(getResources().getColor(R.color.color_11B894));
                guess.setTextColor(getResources().getColor(R.color.wos_color_333333));
                beiSignle.setTextColor(getResources().getColor(R.color.wos_color_333333));
                matchType = 0;
                break;
            case R.id.guess:
                all.setTextColor(getResources().getColor(R.color.wos_color_333333));
                guess.setTextColor(getResources().getColor(R.color.color_11B894));
                beiSignle.setTextColor(getResources().getColor(R.color.wos_color_333333));
                matchType = 2;
                break;
            case R.id.beiSignle:
                all.setTextColor(getResources().getColor(R.color.wos_color_333333));
                guess.setTextColor(getResources().getColor(R.color.wos_color_333333));
                beiSignle.setTextColor(getResources().getColor(R.color.color_11B894));
                matchType = 3;
                break;
            case R.id.publishTime:
                showPublishTimeView();
                break;
            case R.id.returnRate:
                showReturnRateView();
                break;
            case R.id.winRate:
                showWinRateView();
                break;
            case R.id.succession:
                showLinkWinView();
                break;
        }
        mRefreshLayout.autoRefresh();
    }

    /**
     * Each show helper gives one sort tab the checked background and white text, resets the other
     * three, and sets sortBy. None of them requests data; the caller triggers autoRefresh.
     */
    private void showPublishTimeView() {
        publishTime.setTextColor(getResources().getColor(R.color.wos_color_white));
        returnRate.setTextColor(getResources().getColor(R.color.wos_color_333333));
        winRate.setTextColor(getResources().getColor(R.color.wos_color_333333));
        succession.setTextColor(getResources().getColor(R.color.wos_color_333333));
        publishTime.setBackgroundResource(R.drawable.expert_menu_recommend_bg_checked);
        returnRate.setBackgroundResource(R.drawable.expert_menu_recommend_bg_normal);
        winRate.setBackgroundResource(R.drawable.expert_menu_recommend_bg_normal);
        succession.setBackgroundResource(R.drawable.expert_menu_recommend_bg_normal);
        sortBy = TIME;
    }

    private void showReturnRateView() {
        publishTime.setTextColor(getResources().getColor(R.color.wos_color_333333));
        returnRate.setTextColor(getResources().getColor(R.color.wos_color_white));
        winRate.setTextColor(getResources().getColor(R.color.wos_color_333333));
        succession.setTextColor(getResources().getColor(R.color.wos_color_333333));
        publishTime.setBackgroundResource(R.drawable.expert_menu_recommend_bg_normal);
        returnRate.setBackgroundResource(R.drawable.expert_menu_recommend_bg_checked);
        winRate.setBackgroundResource(R.drawable.expert_menu_recommend_bg_normal);
        succession.setBackgroundResource(R.drawable.expert_menu_recommend_bg_normal);
        sortBy = RETURNRATE;
    }

    private void showWinRateView() {
        publishTime.setTextColor(getResources().getColor(R.color.wos_color_333333));
        returnRate.setTextColor(getResources().getColor(R.color.wos_color_333333));
        winRate.setTextColor(getResources().getColor(R.color.wos_color_white));
        succession.setTextColor(getResources().getColor(R.color.wos_color_333333));
        publishTime.setBackgroundResource(R.drawable.expert_menu_recommend_bg_normal);
        returnRate.setBackgroundResource(R.drawable.expert_menu_recommend_bg_normal);
        winRate.setBackgroundResource(R.drawable.expert_menu_recommend_bg_checked);
        succession.setBackgroundResource(R.drawable.expert_menu_recommend_bg_normal);
        sortBy = WINRATE;
    }

    private void showLinkWinView() {
        publishTime.setTextColor(getResources().getColor(R.color.wos_color_333333));
        returnRate.setTextColor(getResources().getColor(R.color.wos_color_333333));
        winRate.setTextColor(getResources().getColor(R.color.wos_color_333333));
        succession.setTextColor(getResources().getColor(R.color.wos_color_white));
        publishTime.setBackgroundResource(R.drawable.expert_menu_recommend_bg_normal);
        returnRate.setBackgroundResource(R.drawable.expert_menu_recommend_bg_normal);
        winRate.setBackgroundResource(R.drawable.expert_menu_recommend_bg_normal);
        succession.setBackgroundResource(R.drawable.expert_menu_recommend_bg_checked);
        sortBy = LINKWIN;
    }

    /**
     * Called both directly from init and through EventBus; events with other page types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpLocal(PageEvent event) {
        if (event.firstPageType == 2 && event.secondPageType == 1) {
            int forthPageType = event.forthPageType;
            // forthPageType 0 to 3 selects time, returnrate, winrate or linkwin. Any other value
            // leaves sortBy unchanged but still refreshes.
            if (forthPageType == 0) {
                showPublishTimeView();
            } else if (forthPageType == 1) {
                showReturnRateView();
            } else if (forthPageType == 2) {
                showWinRateView();
            } else if (forthPageType == 3) {
                showLinkWinView();
            }
            // Relies on mRefreshLayout being bound at the time this runs.
            mRefreshLayout.autoRefresh();
        }
    }
}
