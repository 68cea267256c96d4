/*
 * Shows the football match schedule for one chosen day, with a horizontal strip of six days
 * starting today and a dialog for picking any other date. The chosen day lives in overDate and is
 * copied into the parent WosMatchFragment through setOverDate. Each reload (pull-to-refresh, a day
 * tap, a dialog pick, a focus change, a filter event or a MatchSelectManager callback) ends in
 * getFootballScheduleList. That method sends overDate with the parent's match type and ids, fills
 * the list and calls refreshEnd on each outcome. findViews binds the views before lazyInit builds
 * them, and onDestroyView undoes the registrations made in init and onViewCreated.
 */
package com.pelrorex.fragment.match;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.AppManager;
import com.pelrorex.R;
import com.pelrorex.activity.FootballDetailAcitivty;
import com.pelrorex.activity.LoginAcitivty;
import com.pelrorex.adapter.FootballMatchListAdapter;
import com.pelrorex.dto.football.FocusMatchDTO;
import com.pelrorex.dto.match.FootballOverDTO;
import com.pelrorex.event.MatchFilterEvent;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.fragment.main.WosMatchFragment;
import com.pelrorex.manager.MatchSelectManager;
import com.pelrorex.manager.MatchSelectObserver;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.TimeScreenData;
import com.pelrorex.model.match.FootBallListModel;
import com.pelrorex.model.match.FootballListData;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.DateUtil;
import com.pelrorex.utils.FastDialogUtils;
import com.pelrorex.utils.Tools;
import com.youth.banner.util.LogUtils;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public class MatchFootBallScheduleFragment extends BaseFragment implements MatchSelectObserver {

    private final String TAG = MatchFootBallScheduleFragment.class.getName();
    /**
     * Bundle key under which newInstance stores the page type passed to it.
     */
    public static final String KEY_PAGETYPE = "pageType";
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;
    @BindView(R.id.rl_time_search)
    RelativeLayout rl_time_search;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tab_recycler_view)
    RecyclerView dateRecyclerView;
    Unbinder unbinder;

    private FootballMatchListAdapter mAdapter;// 内容列表
    private WosMatchFragment parentFragment;

    // 日期选项
    private List<TimeScreenData> times = new LinkedList<TimeScreenData>();
    private BaseQuickAdapter mDateAdapter;
    /**
     * Index into times of the chosen day, or -1 when the dialog picked a date outside the six
     * shown, which makes convert grey out every day.
     */
    private int selectPosition = 0;

    // 请求获取赛事列表api
    private Call call;
    private Call callSecond;
    private WeakReference<MatchFootBallScheduleFragment> weakReference = new WeakReference<>(this);

    /**
     * Date string sent with each schedule request; empty until lazyInit sets it to today.
     */
    private String overDate = "";

    public static MatchFootBallScheduleFragment newInstance(int pageType) {
        MatchFootBallScheduleFragment fragment = new MatchFootBallScheduleFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_PAGETYPE, pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int inflateContentView() {
        loadSir = true;
        return R.layout.fragment_football_ending;
    }

    @Override
    public void init() {
        // Lets MatchSelectManager call onMatchRequest; undone in onDestroyView.
        MatchSelectManager.getInstance().register(this);
        // The cast assumes the parent is a WosMatchFragment and throws ClassCastException
        // otherwise; later methods use parentFragment without a null check.
        parentFragment = (WosMatchFragment) getParentFragment();
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so refreshData and getFilterIds only
        // receive events while the view exists.
        EventBus.getDefault().register(this);
    }


    /**
     * overDate must be set before the first request, and the list must be built first because the
     * response callbacks write into mAdapter.
     */
    @Override
    public void lazyInit() {
        overDate = Tools.getTime(new Date());
        parentFragment.setOverDate(overDate);
        initRefreshLayout();
        initRecyclerView();
        initDateRecyclerView();
        getFootballScheduleList();
    }

    /**
     * Builds entries for offsets 0 to 5 days from today and marks only offset 0 selected; each
     * Tools call takes its own new Date().
     */
    private void initDateRecyclerView() {

        times.clear();
        TimeScreenData timeScreenData = new TimeScreenData(0, Tools.getWeekAfter(new Date(), 0),
                Tools.getMonthAfter(new Date(), 0),
                Tools.getTimeAfter(new Date(), 0), true, true);
        times.add(timeScreenData);

        TimeScreenData timeScreenData2 = new TimeScreenData(1, Tools.getWeekAfter(new Date(), 1),
                Tools.getMonthAfter(new Date(), 1),
                Tools.getTimeAfter(new Date(), 1), false, false);
        times.add(timeScreenData2);

        TimeScreenData timeScreenData3 = new TimeScreenData(2, Tools.getWeekAfter(new Date(), 2),
                Tools.getMonthAfter(new Date(), 2),
                Tools.getTimeAfter(new Date(), 2), false, false);
        times.add(timeScreenData3);

        TimeScreenData timeScreenData4 = new TimeScreenData(3, Tools.getWeekAfter(new Date(), 3),
                Tools.getMonthAfter(new Date(), 3),
                Tools.getTimeAfter(new Date(), 3), false, false);
        times.add(timeScreenData4);

        TimeScreenData timeScreenData5 = new TimeScreenData(4, Tools.getWeekAfter(new Date(), 4),
                Tools.getMonthAfter(new Date(), 4),
                Tools.getTimeAfter(new Date(), 4), false, false);
        times.add(timeScreenData5);

        TimeScreenData timeScreenData6 = new TimeScreenData(5, Tools.getWeekAfter(new Date(), 5),
                Tools.getMonthAfter(new Date(), 5),
                Tools.getTimeAfter(new Date(), 5), false, false);
        times.add(timeScreenData6);

        mDateAdapter = new BaseQuickAdapter<TimeScreenData, BaseViewHolder>(R.layout.item_match_date) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, TimeScreenData item) {
                helper.setText(R.id.text_month, item.month);
                helper.setText(R.id.text_week, item.week);

                // With selectPosition at -1 every day is drawn grey, whatever its isSelect flag
                // says.
                if (selectPosition < 0) {
                    helper.setTextColor(R.id.text_month, Color.parseColor("#999999"));
                    helper.setTextColor(R.id.text_week, Color.parseColor("#999999"));
                } else {
                    if (item.isSelect) {
                        helper.setTextColor(R.id.text_month, Color.parseColor("#21D4AD"));
                        helper.setTextColor(R.id.text_week, Color.parseColor("#21D4AD"));
                    } else {
                        helper.setTextColor(R.id.text_month, Color.parseColor("#999999"));
                        helper.setTextColor(R.id.text_week, Color.parseColor("#999999"));
                    }
                }
            }
        };
        dateRecyclerView.setAdapter(mDateAdapter);
        mDateAdapter.setList(times);
        mDateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Tapping the day already selected only hides tv_date and redraws. Tapping another
                // day, say index 2 while 0 is selected, clears 0, marks 2, sets overDate from
                // entry 2's time and starts a refresh.
                selectPosition = i;
                tv_date.setVisibility(View.GONE);
                TimeScreenData item = times.get(i);
                for (int k = 0; k < times.size(); k++) {

                    if (k == i) {
                        if (!item.isSelect) {
                            times.get(k).isSelect = true;
                            // DateUtil.getDate3 turns the entry's time into the same format
                            // compareAndChangeData matches against dialog dates.
                            overDate = DateUtil.getDate3(times.get(k).time);
                            parentFragment.setOverDate(overDate);
                            // autoRefresh goes through the refresh listener, so the request runs
                            // via requestData with the new overDate.
                            mRefreshLayout.autoRefresh();
                        }
                    } else {
                        times.get(k).isSelect = false;
                    }
                }
                mDateAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void findViews(View view) {
        // The returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
    }

    private void initRefreshLayout() {
        if (mRefreshLayout == null) {
            return;
        }
        // Load-more is off because the whole day comes back in one page of up to 500 matches.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });
    }


    private void initRecyclerView() {
        // The layout manager is created before the null check, so it is made even when the view is
        // missing.
        LinearLayoutManager layoutManager = new LinearLayoutManager(weakReference.get().getContext());
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new FootballMatchListAdapter(true);
        // Only taps on layout_focus reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.layout_focus);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // Logged-in users toggle the match's focus. Logged-out users see a login prompt
                // only when getUserType returns 1; for other types the tap does nothing.
                if (AppManager.getInstance().isLogin()) {
                    FootballListData focusMatchDTO = (FootballListData) mAdapter.getData().get(i);
                    focus(focusMatchDTO);
                } else {
                    if (AppManager.getInstance().getUserType() == 1) {
                        FastDialogUtils.getInstance().makeSureDialogNotFinish(getActivity(), new FastDialogUtils.MakeSureClickListener() {
                            @Override
                            public void onClick() {
                                LoginAcitivty.openActivity(getContext());
                            }
                        }, getResources().getString(R.string.wos_not_login), getResources().getString(R.string.wos_cancel), getResources().getString(R.string.wos_sure));
                    }
                }
            }
        });

        // A row tap opens the match detail with its match and team ids; rows whose item is null
        // are ignored.
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            FootballListData item = ((FootballListData) mAdapter.getData().get(i));
            if (item != null) {
                FootballDetailAcitivty.openActivity(getContext(), item.getMatchId(), item.getHomeTeamId(), item.getAwayTeamId(), 3);
            }
        });

        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 获取赛程列表
     */

    public void getFootballScheduleList() {
        // The request carries overDate plus the parent's current match type and ids, so a filter
        // change only takes effect on the next reload.
        FootballOverDTO footballListDTO = new FootballOverDTO(overDate);
        footballListDTO.setMatchType(parentFragment.getMatchType());
        footballListDTO.setIds(parentFragment.getIds());
        footballListDTO.setPageSize(500);
        call = RetrofitService.requestInterface.getFootballScheduleList(footballListDTO);
        call.enqueue(new MyCallBack<FootBallListModel>() {
            @Override
            public void onSuccess(BaseModel models) {
                // Called first so the refresh spinner and progress dialog stop whatever the
                // response holds.
                refreshEnd();
                FootBallListModel bean = (FootBallListModel) models;
                View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
                // A null or empty items list clears the rows and shows a newly inflated empty
                // view; setType is only called when there are rows.
                if (bean.items == null) {
                    mAdapter.setList(null);
                    mAdapter.setEmptyView(emptyView);
                    return;
                }
                if (bean.items.size() == 0) {
                    mAdapter.setList(null);
                    mAdapter.setEmptyView(emptyView);
                    return;
                }
                // The type is set before the rows so they are drawn with the parent's current
                // match type.
                mAdapter.setType(parentFragment.getMatchType());
                mAdapter.setList(bean.items);
            }

            @Override
            public void onError(BaseModel models) {
                // On an error reply the old rows are cleared and the empty view is shown.
                refreshEnd();
                View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
                mAdapter.setList(null);
                mAdapter.setEmptyView(emptyView);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                refreshEnd();
            }
        });
    }

    private void requestData() {
        getFootballScheduleList();
    }

    /**
     * Shared end step of all three response paths: stops the pull spinner if the view still
     * exists, marks the load state successful and closes a progress dialog if one helper exists.
     */
    private void refreshEnd() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        mLoadService.showSuccess();
        if (mDialogHelper != null) {
            mDialogHelper.stopProgressDialog();
        }
    }


    @Override
    public void onDestroyView() {
        // Cancels pending requests so their callbacks do not touch views that are about to be
        // unbound.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        if (callSecond != null && !callSecond.isCanceled()) {
            callSecond.cancel();
        }
        // The adapter is detached while mRecyclerView is still bound, because unbind sets the
        // field to null.
        mRecyclerView.setAdapter(null);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        EventBus.getDefault().unregister(this);
        MatchSelectManager.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onMatchRequest() {
        // Returns early until lazyInit has built the list. Otherwise it shows a progress dialog,
        // which refreshEnd closes when the request ends.
        if (mAdapter == null) {
            return;
        }
        mDialogHelper.startProgressDialog();
        getFootballScheduleList();

    }

    @OnClick(R.id.rl_time_search)
    public void onViewClicked() {

        // The picked date is applied 500 ms later; the null check on mRefreshLayout covers the
        // view being unbound during that delay.
        FastDialogUtils.getInstance().createTimeSearchDialog(weakReference.get().getActivity(), new FastDialogUtils.OnTimeSearchClickListener() {
            @Override
            public void onItemClickListener(String dateTime) {

                //0.5秒后刷新数据
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (mRefreshLayout == null) {
                            return;
                        }
                        overDate = dateTime;
                        parentFragment.setOverDate(overDate);
                        // Syncs the day strip with the picked date before reloading.
                        compareAndChangeData(overDate);
                        mRefreshLayout.autoRefresh();
                    }

                }, 500);
            }
        });

    }

    /**
     * Sends the opposite of the current focus state: focus 0 sends type 1, and any other value
     * sends type 0. On success it posts the refresh event that refreshData turns into a reload,
     * which redraws the focus state.
     */
    private void focus(FootballListData data) {
        int matchId = data.getMatchId();
        int focus = data.getFocus();
        int type = 0;
        if (data.getFocus() == 0) {
            type = 1;
        }else {
            type = 0;
        }
        FocusMatchDTO focusMatchDTO = new FocusMatchDTO(type, matchId);

        callSecond = RetrofitService.requestInterface.footballMatchFocus(focusMatchDTO);
        callSecond.enqueue(new MyCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel models) {
                // Any subscriber of String events receives this, including this fragment's
                // refreshData.
                EventBus.getDefault().post("event_refresh_focus");
            }

            @Override
            public void onError(BaseModel models) {
                LogUtils.e(models.msg);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                LogUtils.e(t.getMessage());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(final String event) {
        // Only this exact string triggers a reload; other String events are ignored.
        if ("event_refresh_focus".equals(event)) {
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * Compares the dialog date with each day's formatted time. A match, such as the entry at
     * offset 4, sets selectPosition to 4, marks it and hides tv_date. No match sets -1, greys
     * every day and shows the raw date in tv_date.
     */
    private void compareAndChangeData(String compareData) {
        boolean isExist = false;
        for (int i = 0; i < times.size(); i++) {
            TimeScreenData timeScreenData = times.get(i);
            if (compareData.equals(DateUtil.getDate3(timeScreenData.time))) {
                selectPosition = i;
                timeScreenData.isSelect = true;
                isExist = true;
            } else {
                timeScreenData.isSelect = false;
            }
            mDateAdapter.notifyDataSetChanged();
        }
        if (!isExist) {
            selectPosition = -1;
            mDateAdapter.notifyDataSetChanged();

            tv_date.setVisibility(View.VISIBLE);
            tv_date.setText(compareData);
        } else {
            tv_date.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFilterIds(MatchFilterEvent matchFilterEvent) {
        // Reads the parent again and reloads only when its tab layout is on tab index 3.
        WosMatchFragment parentFragment = (WosMatchFragment) getParentFragment();
        int currentTab = parentFragment.mSlidingTabLayout.getCurrentTab();
        if(currentTab == 3){
            mRefreshLayout.autoRefresh();
        }
    }
}
