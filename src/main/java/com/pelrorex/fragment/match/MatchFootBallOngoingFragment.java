/*
 * Shows the list of football matches in progress, loaded with one instant-list request whose
 * filter ids and match type come from the parent WosMatchFragment. The response maps date keys to
 * matches and is flattened into date header rows and match rows for WosForthwithMatchAdapter.
 * Pull-to-refresh, a focus toggle, a filter event and a string event all lead back to the same
 * request. Pushed score events patch rows in place. The fragment registers with EventBus and binds
 * the websocket service in onViewCreated, and undoes both, plus any pending requests, in
 * onDestroyView.
 */
package com.pelrorex.fragment.match;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.AppManager;
import com.pelrorex.R;
import com.pelrorex.activity.FootballDetailAcitivty;
import com.pelrorex.activity.LoginAcitivty;
import com.pelrorex.adapter.match.WosForthwithMatchAdapter;
import com.pelrorex.dto.football.FocusMatchDTO;
import com.pelrorex.dto.match.InstantFootballListDTO;
import com.pelrorex.event.FootballMatchEvent;
import com.pelrorex.event.MatchFilterEvent;
import com.pelrorex.event.MatchListPushDTO;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.fragment.main.WosMatchFragment;
import com.pelrorex.local.football.MatchListDTO;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.football.MatchForthwithListModel;
import com.pelrorex.model.match.FootballListData;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.FastDialogUtils;
import com.pelrorex.utils.Tools;
import com.pelrorex.websocket.FootballWebSocketServiceMatch;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 进行中赛事
 */
public class MatchFootBallOngoingFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the page type.
     */
    public static final String KEY_PAGETYPE = "pageType";
    private final String TAG = MatchFootBallOngoingFragment.class.getName();
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layoutEmpty)
    ConstraintLayout layoutEmpty;
    /**
     * Starting list handed to the adapter in initRecyclerView. Each successful fetch swaps in a
     * new list through setList, not this field.
     */
    List<MatchListDTO> list = new ArrayList<>();
    private WosForthwithMatchAdapter wosForthwithMatchAdapter;
    private WosMatchFragment parentFragment;
    private Call call;
    private Call callSecond;
    private TimerTask task;
    private List<FootballListData> mList = new ArrayList<>();
    Unbinder unbinder;
    private Timer timer = new Timer();
    private Gson gson = new Gson();

    @Override
    public int inflateContentView() {
        loadSir = true;
        return R.layout.fragment_football_ongoing;
    }

    /**
     * Used only in initRecyclerView to reach the context.
     */
    private WeakReference<MatchFootBallOngoingFragment> weakReference = new WeakReference<>(this);

    public static MatchFootBallOngoingFragment newInstance(int pageType) {
        MatchFootBallOngoingFragment fragment = new MatchFootBallOngoingFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_PAGETYPE, pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init() {
        // The fragment must be hosted as a child of WosMatchFragment, or this cast throws.
        // initRecyclerView and getFootballMatchInstantList both read parentFragment, so it must be
        // set before they run.
        parentFragment = (WosMatchFragment) getParentFragment();
        String time = Tools.getTime(new Date());
        parentFragment.setOverDate(time);
    }

    @Override
    public void lazyInit() {
        // The refresh layout and adapter must exist before the first fetch, because its success
        // callback writes straight to the adapter.
        initRefreshLayout();
        initRecyclerView();
        getFootballMatchInstantList();
    }

    @Override
    public void findViews(View view) {
        // The unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void addListeners() {

    }

    private void initRefreshLayout() {
        if (mRefreshLayout == null) {
            return;
        }
        // Only pull-down is enabled, and each refresh reloads the whole list.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(weakReference.get().getContext());
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Builds the adapter with the parent's current match type. Each successful fetch resets it
        // with setType.
        wosForthwithMatchAdapter = new WosForthwithMatchAdapter(list, true, parentFragment.getMatchType());
        mRecyclerView.setAdapter(wosForthwithMatchAdapter);
        wosForthwithMatchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Header rows (itemType 0) carry the first match of their date group. Tapping a
                // header therefore opens that match. A header over an empty group has no match and
                // is ignored.
                List<MatchListDTO> data = (List<MatchListDTO>) adapter.getData();
                if (data == null || data.get(position) == null) {
                    return;
                }
                MatchListDTO matchListDTO = data.get(position);
                FootballListData listData = matchListDTO.footballListData;
                if (listData != null) {
                    FootballDetailAcitivty.openActivity(getContext(), listData.getMatchId(), listData.getHomeTeamId(), listData.getAwayTeamId(), 3);
                }
            }
        });
        wosForthwithMatchAdapter.addChildClickViewIds(R.id.layout_focus);
        wosForthwithMatchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A logged-in user toggles focus on the row. A logged-out user with user type 1
                // gets a login prompt. For any other user type the tap does nothing.
                if (AppManager.getInstance().isLogin()) {
                    MatchListDTO dto = (MatchListDTO) wosForthwithMatchAdapter.getData().get(position);
                    focus(dto.footballListData, position);
                } else {
                    if (AppManager.getInstance().getUserType() == 1) {
                        FastDialogUtils.getInstance().makeSureDialogNotFinish(getActivity(), () -> {
                            LoginAcitivty.openActivity(getContext());
                        }, getResources().getString(R.string.wos_not_login),
                                getResources().getString(R.string.wos_cancel), getResources().getString(R.string.wos_sure));
                    }
                }
            }
        });
    }

    private void focus(FootballListData data, int position) {
        int matchId = data.getMatchId();
        int focus = data.getFocus();
        // Requests the opposite of the current focus value. Focus 0 sends 1, and any other value
        // sends 0; for example focus 1 sends 0.
        FocusMatchDTO dto = new FocusMatchDTO(focus == 0 ? 1 : 0, matchId);
        call = RetrofitService.requestInterface.footballMatchFocus(dto);
        call.enqueue(new MyCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // The row changes only after the server reports success, using the focus value
                // read before the request. onError leaves the row as it was.
                if (focus == 0) {
                    data.setFocus(1);
                } else {
                    data.setFocus(0);
                }
                wosForthwithMatchAdapter.notifyItemChanged(position);
                // refreshData in this fragment reacts to "event_refresh_focus" with autoRefresh,
                // so a successful toggle also reloads this list.
                EventBus.getDefault().post("event_refresh");
                EventBus.getDefault().post("event_refresh_focus");
            }

            @Override
            public void onError(BaseModel t) {

            }
        });
    }

    private void requestData() {
        getFootballMatchInstantList();
    }

    /**
     * Called on success, error and non-cancelled failure of the instant-list request. It stops
     * both the refresh animation and any progress dialog.
     */
    private void refreshEnd() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (mDialogHelper != null) {
            mDialogHelper.stopProgressDialog();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
        // BIND_AUTO_CREATE starts the websocket service if it is not already running. The
        // connection callbacks only log.
        bindService();
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e(TAG, "服务与活动成功绑定");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e(TAG, "服务与活动成功断开");
        }
    };

    private void bindService() {
        Intent bindIntent = new Intent(mContext, FootballWebSocketServiceMatch.class);
        mContext.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroyView() {
        // Cancels in-flight requests before the views are unbound. The instant-list callback
        // returns early on a cancelled call.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        if (callSecond != null && !callSecond.isCanceled()) {
            callSecond.cancel();
        }
        // Detaches the adapter before the view bindings are cleared further down.
        mRecyclerView.setAdapter(null);
        //取消定时器
        timer.cancel();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Releases the binding made by bindService in onViewCreated.
        mContext.unbindService(serviceConnection);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * 获取即时列表
     */
    public void getFootballMatchInstantList() {
        InstantFootballListDTO dto = new InstantFootballListDTO();
        // Filter ids and match type are read from the parent on every call, so a filter change
        // takes effect on the next refresh.
        dto.setIds(parentFragment.getIds());
        dto.setMatchType(parentFragment.getMatchType());
        // Cancels the previous request so only the latest response fills the list. The cancelled
        // call ends in onFailure, which returns at the isCanceled check.
        if (callSecond != null) {
            callSecond.cancel();
        }
        callSecond = RetrofitService.requestInterface.getFootballMatchInstantList(dto);
        callSecond.enqueue(new MyCallBack<MatchForthwithListModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                mLoadService.showSuccess();
                refreshEnd();
                MatchForthwithListModel data1 = (MatchForthwithListModel) model;
                LinkedHashMap<String, List<FootballListData>> data = data1.data;
                LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
                // A null map and an empty map both show the empty layout and leave the adapter's
                // current rows in place.
                if (data == null) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    return;
                }
                if (data.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    return;
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
                // LinkedHashMap keeps the key order, and each date key becomes a header followed
                // by one row per match. For example {"d1":[a,b],"d2":[c]} becomes header d1(a), a,
                // b, header d2(c), c, which is five rows.
                Iterator<String> iterator = data.keySet().iterator();
                List<MatchListDTO> list = new ArrayList<>();
                while (iterator.hasNext()) {
                    String next = iterator.next();
                    List<FootballListData> footballListData = data.get(next);
                    MatchListDTO matchListDTO = new MatchListDTO();
                    matchListDTO.date = next;
                    matchListDTO.itemType = 0;
                    // An empty group still adds a header, but with a null footballListData.
                    if (footballListData.size() > 0) {
                        matchListDTO.footballListData = footballListData.get(0);
                    }
                    list.add(matchListDTO);
                    for (FootballListData listData : footballListData) {
                        MatchListDTO child = new MatchListDTO();
                        child.footballListData = listData;
                        child.itemType = 1;
                        list.add(child);
                    }
                }
                // Picks up a match type that may have changed on the parent since the adapter was
                // built.
                wosForthwithMatchAdapter.setType(parentFragment.getMatchType());
                wosForthwithMatchAdapter.setList(list);
            }

            @Override
            public void onError(BaseModel t) {
                // An error response shows the empty layout and hides the list.
                mLoadService.showSuccess();
                layoutEmpty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                refreshEnd();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                if (call.isCanceled()) {
                    return;
                }
                mLoadService.showSuccess();
                layoutEmpty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                refreshEnd();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String action) {
        // Only this string action is handled here. autoRefresh fires the listener set in
        // initRefreshLayout, which calls requestData.
        if ("event_refresh_focus".equals(action)) {
            mRefreshLayout.autoRefresh();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFilterIds(MatchFilterEvent event) {
        // Refreshes only while the parent's tab at index 0 is selected.
        int currentTab = ((WosMatchFragment) getParentFragment()).mSlidingTabLayout.getCurrentTab();
        if (currentTab == 0) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FootballMatchEvent event) {
        List<MatchListPushDTO> matchList = event.matchList;
        if (matchList == null) {
            return;
        }
        // A null or empty push, or an empty adapter, leaves the list untouched.
        if (matchList.size() == 0) {
            return;
        }
        List<MatchListDTO> data = wosForthwithMatchAdapter.getData();
        if (data == null) {
            return;
        }
        if (data.size() == 0) {
            return;
        }
        // Rows are matched to pushes by matchId. A header shares its FootballListData object with
        // the first row of its group, so updating that row also updates the header.
        for (MatchListDTO dto : data) {
            for (MatchListPushDTO matchListPushDTO : matchList) {
                if (dto.footballListData != null && dto.footballListData.getMatchId() == matchListPushDTO.matchId) {
                    dto.footballListData.setHomeHalfScore(matchListPushDTO.homeHalfScore);
                    dto.footballListData.setHomeCornerkick(matchListPushDTO.homeCornerkick);
                    dto.footballListData.setAwayCornerkick(matchListPushDTO.awayCornerkick);
                    dto.footballListData.setAwayHalfScore(matchListPushDTO.awayHalfScore);
                    dto.footballListData.setAwayScore(matchListPushDTO.awayScore);
                    dto.footballListData.setAwayYellowCards(matchListPushDTO.awayYellowCards);
                    dto.footballListData.setHomeRedCards(matchListPushDTO.homeRedCards);
                    dto.footballListData.setAwayRedCards(matchListPushDTO.awayRedCards);
                    dto.footballListData.setHomeScore(matchListPushDTO.homeScore);
                    dto.footballListData.setHomeYellowCards(matchListPushDTO.homeYellowCards);
                    dto.footballListData.setLiveTime(matchListPushDTO.liveTime);
                    dto.footballListData.setStatus(matchListPushDTO.status);
                }
            }
        }
        // Hands the same row list back to the adapter so the patched scores and statuses are
        // redrawn.
        wosForthwithMatchAdapter.setList(data);
    }


}
