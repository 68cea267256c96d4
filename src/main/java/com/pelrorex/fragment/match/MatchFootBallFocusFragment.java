/*
 * Shows the user's followed football matches as an expandable list, grouped by FootballFocusData,
 * with pull-to-refresh and an empty view. lazyInit sets up the refresh layout and adapter and then
 * calls getFootballFocusList, which requests the list for the parent's match type and fills the
 * adapter. The same fetch also runs on a MatchSelectManager callback, a pull-down, a successful
 * follow via focus(), and an "event_refresh_focus" EventBus post. onDestroyView undoes the
 * listener and EventBus registrations, cancels pending calls and clears the bound views.
 */
package com.pelrorex.fragment.match;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.AppManager;
import com.pelrorex.R;
import com.pelrorex.activity.FootballDetailAcitivty;
import com.pelrorex.activity.LoginAcitivty;
import com.pelrorex.adapter.FootballMatchFocusAdapter;
import com.pelrorex.adapter.football.MatchListAdapter;
import com.pelrorex.dto.football.FocusMatchDTO;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.fragment.main.WosMatchFragment;
import com.pelrorex.manager.MatchSelectManager;
import com.pelrorex.manager.MatchSelectObserver;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.match.FootBallFocusModel;
import com.pelrorex.model.match.FootballFocusData;
import com.pelrorex.network.LoadingCallback.EmptyCallback;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class MatchFootBallFocusFragment extends BaseFragment implements MatchSelectObserver {
    /**
     * Argument key that newInstance stores the page type under.
     */
    public static final String KEY_PAGETYPE = "pageType";

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.matchList)
    ExpandableListView matchList;
    @BindView(R.id.layoutEmpty)
    ConstraintLayout layoutEmpty;

    private final String TAG = MatchFootBallFocusFragment.class.getName();
    MatchListAdapter matchListAdapter;

    /**
     * Each fetch overwrites this, so onDestroyView cancels only the latest list request.
     */
    private Call call;
    private Call callSecond;
    private FootballMatchFocusAdapter mAdapter;
    /**
     * Set in init and read on every fetch to pick the match type for the request and the adapter.
     */
    private WosMatchFragment parentFragment;
    private WeakReference<MatchFootBallFocusFragment> weakReference = new WeakReference<>(this);
    Unbinder unbinder;

    /**
     * MatchSelectManager invokes this after init registers the fragment; it reloads the list.
     */
    @Override
    public void onMatchRequest() {
        getFootballFocusList();
    }

    public static MatchFootBallFocusFragment newInstance(int pageType) {
        MatchFootBallFocusFragment fragment = new MatchFootBallFocusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PAGETYPE, pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int inflateContentView() {
        this.loadSir = true;
        return R.layout.fragment_football_focus;
    }

    @Override
    public void init() {
        // The fragment must be hosted by a WosMatchFragment, or this cast throws
        // ClassCastException.
        parentFragment = (WosMatchFragment) this.getParentFragment();
        MatchSelectManager.getInstance().register(this);
    }

    @Override
    public void findViews(View view) {
        // The unbinder is kept so onDestroyView can null the bound view fields.
        this.unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void lazyInit() {
        // The adapter must exist before the fetch; onSuccess returns early when matchListAdapter
        // is still null.
        initRefreshLayout();
        initRecyclerView();
        this.getFootballFocusList();
    }

    private void initRefreshLayout() {
        // Returns when the views are not bound.
        if (mRefreshLayout == null) return;
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Collapses every group before reloading, so the old expanded state is not kept.
                // After a successful reload only group 0 is expanded again.
                for (int i= 0; i < matchListAdapter.getGroupCount(); i++){
                    matchList.collapseGroup(i);
                }
                requestData();
            }
        });
    }

    private void initRecyclerView() {
        // The adapter starts with no data until the first response calls setData.
        matchListAdapter = new MatchListAdapter(null, getContext(), true);
        matchList.setGroupIndicator(null);
        matchList.setAdapter(matchListAdapter);
        // Maps a child tap back to its group's FootballFocusData and opens the detail screen with
        // that match's id and team ids. Returning true marks the click as handled.
        matchList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            FootballFocusData data = (FootballFocusData) matchListAdapter.getItems().get(groupPosition);
            List<FootballFocusData.ItemsBean> items = data.getItems();
            // Checks only for a null list or a null element; the index itself is not
            // range-checked.
            if (items != null && items.get(childPosition) != null) {
                FootballDetailAcitivty.openActivity(getContext(), items.get(childPosition).getMatchId(), items.get(childPosition).getHomeTeamId(), items.get(childPosition).getAwayTeamId(), 3);
            }
            return true;
        });

        // The adapter calls focusMatch when a follow control in a row is tapped.
        matchListAdapter.setFocusCallback(new MatchListAdapter.FocusCallback() {
            @Override
            public void focusMatch(FootballFocusData.ItemsBean itemsBean) {
                // 如果未登录，则跳转至登录页面
                if (AppManager.getInstance().isLogin()) {
                    focus(itemsBean);
                } else {
                    LoginAcitivty.openActivity(getActivity());
                }
            }
        });
    }

    public void getFootballFocusList() {
        // User type 1 always sees the empty list
        if (AppManager.getInstance().getUserType() == 1) {
            // Settles the load and refresh states without any network request.
            mLoadService.showSuccess();
            matchList.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
            refreshEnd();
            return;
        }

        call = RetrofitService.requestInterface.getFootballFocusList(parentFragment.getMatchType());
        call.enqueue(new MyCallBack<FootBallFocusModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                mLoadService.showSuccess();
                refreshEnd();
                List<FootballFocusData> items = ((FootBallFocusModel) data).items;
                // The response can arrive after onDestroyView has unbound the views, which sets
                // these fields to null.
                if (parentFragment == null) return;
                if (matchListAdapter == null || matchList == null || layoutEmpty == null) return;

                // A null list and an empty list both show layoutEmpty.
                if (items == null) {
                    matchList.setVisibility(View.GONE);
                    layoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    if (items.size() == 0) {
                        matchList.setVisibility(View.GONE);
                        layoutEmpty.setVisibility(View.VISIBLE);
                    } else {
                        if (layoutEmpty == null) return;
                        layoutEmpty.setVisibility(View.GONE);
                        matchList.setVisibility(View.VISIBLE);
                        // The type is set before the data. With 3 groups returned, only group 0
                        // opens.
                        matchListAdapter.setType(parentFragment.getMatchType());
                        matchListAdapter.setData(items);
                        if (items.size() > 0){
                            matchList.expandGroup(0);
                        }
                    }
                }
            }

            @Override
            public void onError(BaseModel model) {
                // Server-side errors only stop the refresh; the previous list stays on screen.
                refreshEnd();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                // A transport failure swaps the page for the EmptyCallback state.
                mLoadService.showCallback(EmptyCallback.class);
            }
        });
    }

    /**
     * Sends a FocusMatchDTO built from the tapped match's id.
     */
    private void focus(FootballFocusData.ItemsBean itemsBean) {
        int mid = itemsBean.getMatchId();
        final FocusMatchDTO dto = new FocusMatchDTO(0, mid);
        callSecond = RetrofitService.requestInterface.footballMatchFocus(dto);
        callSecond.enqueue(new MyCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                // Every subscriber receives this, including this fragment, whose refreshData then
                // calls autoRefresh.
                EventBus.getDefault().post("event_refresh_focus");
                requestData();
            }

            @Override
            public void onError(BaseModel model) {
            }
        });
    }

    private void requestData() {
        getFootballFocusList();
    }

    /**
     * finishRefresh is guarded because the layout may already be unbound.
     */
    private void refreshEnd() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        mLoadService.showSuccess();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView, since EventBus rejects registering the same
        // subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Cancels any in-flight list and follow requests before the views are unbound.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        if (callSecond != null && !callSecond.isCanceled()) {
            callSecond.cancel();
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Nulling the unbinder prevents a second unbind, which would throw
            // IllegalStateException.
            unbinder = null;
        }
        EventBus.getDefault().unregister(this);
        MatchSelectManager.getInstance().unregister(this);
        super.onDestroyView();
    }

    /**
     * Runs on the main thread because it touches views. Every String post reaches this method, but
     * only the "event_refresh_focus" key acts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String key) {
        if ("event_refresh_focus".equals(key)){
            // Shows the refresh indicator and fires the onRefresh listener, which collapses the
            // groups and reloads.
            mRefreshLayout.autoRefresh();
        }
    }
}
