/*
 * Shows a basketball match list inside a pull-to-refresh container, with a horizontal date bar
 * above it. initData reads the list type from the arguments, posts a MatchScreenEvent, fills the
 * date bar with the coming or past week and fires the first request. requestData sends type "2" to
 * the focus endpoint and every other type to the general list endpoint; both responses end the
 * refresh state and feed the list adapter. Date-tab taps, the date search dialog, pulls and pushes
 * all update the shared date and pageNum fields and call requestData again.
 */
package com.pelrorex.fragment.match;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrorex.App;
import com.pelrorex.R;
import com.pelrorex.activity.WosBasketballDetailAcitivty;
import com.pelrorex.adapter.WosBasketBallListAdapter;
import com.pelrorex.adapter.WosTabItemAdapter;
import com.pelrorex.dto.basketball.BasketballListDTO;
import com.pelrorex.event.MatchFollowRefreshEvent;
import com.pelrorex.event.MatchScreenEvent;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.model.BallMatchData;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.TimeScreenData;
import com.pelrorex.model.basketball.BasketballMatchListModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.ActuarialUtil;
import com.pelrorex.utils.FastDialogUtils;
import com.pelrorex.utils.Tools;
import com.pelrorex.views.CustomSGLayoutManager;
import com.pelrorex.views.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  篮球列表
 */
public class WosBasketBallMatchFragment extends BaseFragment implements View.OnClickListener {
    private final String TAG = WosBasketBallMatchFragment.class.getName();
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;
    @BindView(R.id.rl_time_search)
    RelativeLayout rl_time_search;
    @BindView(R.id.tab_recycler_view)
    RecyclerView tab_recycler_view;
    /**
     * This id is taken from a different R class than the other bindings, and the generated binding
     * uses the same one, so both places must change together.
     */
    @BindView(com.wos.sports.R.id.swipe_layout)
    SmartRefreshLayout swipe_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    Unbinder unbinder;

    private WosTabItemAdapter mTabAdapter;
    private WosBasketBallListAdapter mAdapter;

    /**
     * Stays "4" when no BallMatchData argument is given. Otherwise initData sets it, and tab
     * clicks and requestData branch on "0" to "3".
     */
    private String liveType = "4";
    /**
     * Match ids are copied once from App.matchIds in initData, and only when App.ballType is
     * "basketball".
     */
    private String ids = "";

    /**
     * Only the type "2" branch of initData sets this to true. The type "1" branch scrolls the date
     * bar back to its first tab only when it is already true.
     */
    private boolean isClick = false;
    /**
     * Holds the time value of the picked date tab or dialog entry, and stays empty until one is
     * picked.
     */
    private String date = "";

    /**
     * Today followed by the next six days, used when liveType is "1". times2 holds the six
     * previous days followed by today, used for "2" and "3".
     */
    private List<TimeScreenData> times = new LinkedList<>();
    private List<TimeScreenData> times2 = new LinkedList<>();

    private BallMatchData data = null;
    /**
     * Both are created in initTabRecyclerView and then shared by initData and the tab click
     * handler.
     */
    private LinearSmoothScroller smoothScroller;
    private CustomSGLayoutManager layoutManager;
    /**
     * These come from the footer inflated in createFooterView, so load-more relies on
     * initScrollView having run first.
     */
    private ProgressBar progressBar2;
    private TextView textView2;
    /**
     * A pull-to-refresh resets this to 1, and each push-to-load-more adds one.
     */
    private int pageNum = 1;
    private int pageSize = 15;

    private WeakReference<WosBasketBallMatchFragment> weakReference = new WeakReference<>(this);

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if an already registered subscriber registers again, so the check guards
        // against repeated onStart calls. Pairing this with onStop means events arrive only while
        // the fragment is started.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread. It reloads with the current type, ids, date and paging, and
     * passes "-1" as the user id when nobody is logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MatchFollowRefreshEvent event) {
        if (event != null) {
            getBasketBallList(liveType, getUserInfo() == null ? "-1" : getUserId(), ids, date, pageNum, pageSize);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after init.
        initRequestData();
    }

    @Override
    public void findViews(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    public void init() {
        // The order matters: initData uses mTabAdapter, smoothScroller and layoutManager, which
        // initTabRecyclerView creates. Load-more uses the footer views that initScrollView
        // inflates.
        initScrollView();
        initRecyclerView();
        initTabRecyclerView();
        initData();
    }

    @Override
    public void addListeners() {
        rl_time_search.setOnClickListener(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_fragment_basketball_match;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_time_search: {
                // The dialog hands back the picked time. It is stored in date, and the list is
                // requested 500 ms later.
                FastDialogUtils.getInstance().createTimeSearchDialog(weakReference.get().getActivity(), new FastDialogUtils.OnTimeSearchClickListener() {
                    @Override
                    public void onItemClickListener(String time) {
                        date = time;
                        // A Handler built without arguments posts to the looper of the thread that
                        // creates it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                requestData();
                            }
                        }, 500);
                    }
                });
            }
            break;
        }
    }

    /**
     * Applies the list type from the arguments, consumes any pending match ids, then issues the
     * first request.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = (BallMatchData) bundle.getSerializable("data");
            liveType = data == null ? "4" : data.type;
            // Type "0" announces tab position 0 and hides the date bar.
            if (liveType.equals("0")) {
                MatchScreenEvent event =new MatchScreenEvent();
                event.type="basketball";
                event.position=0;
                EventBus.getDefault().post(event);
                rl_time.setVisibility(View.GONE);
            }else if (liveType.equals("1")) {
                liveType = "1";
                MatchScreenEvent event =new MatchScreenEvent();
                event.type="basketball";
                event.position=1;
                EventBus.getDefault().post(event);
                mTabAdapter.replaceAll(times);
                if(isClick){
                    smoothScroller.setTargetPosition(0);
                    layoutManager.startSmoothScroll(smoothScroller);
                }
                rl_time.setVisibility(View.VISIBLE);
            } else if(liveType.equals("2")){
                liveType = "2";
                MatchScreenEvent event =new MatchScreenEvent();
                event.type="basketball";
                event.position=2;
                EventBus.getDefault().post(event);
                mTabAdapter.replaceAll(times2);
                smoothScroller.setTargetPosition(times2.size()-1);
                layoutManager.startSmoothScroll(smoothScroller);
                rl_time.setVisibility(View.VISIBLE);
                isClick=true;
            }
        }
        // Match ids are used only when App.ballType is "basketball". With any other or empty type,
        // ids keeps its current value.
        String postType = TextUtils.isEmpty(App.getInstance().ballType) ? "" : App.getInstance().ballType;
        if (!TextUtils.isEmpty(postType) && postType.equals("basketball")) {
            ids = TextUtils.isEmpty(App.getInstance().matchIds) ? "" : App.getInstance().matchIds;
        }

        // Clearing the app-wide value means the ids are consumed once and are not reapplied by a
        // later initData.
        if (!TextUtils.isEmpty(ids)) {
            App.getInstance().matchIds = "";
        }

        requestData();
    }

    private void initScrollView() {
        // ARGB 0x00000000 has zero alpha, so the header background is fully transparent.
        swipe_layout.setHeaderViewBackgroundColor(0x00000000);
        swipe_layout.setHeaderView(createHeaderView(weakReference.get().getContext()));
        swipe_layout.setFooterView(createFooterView((weakReference.get().getContext())));
        swipe_layout.setTargetScrollWithLayout(true);
        swipe_layout.setOnPullRefreshListener(new SmartRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again from page 1, and the request runs 150 ms after the pull
                // is released.
                pageNum = 1;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestData();
                    }
                }, 150);
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        swipe_layout.setOnPushLoadMoreListener(new SmartRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page advances before the request. The footer switches to its loading text
                // and spinner until refreshEnd clears the load-more state.
                pageNum++;
                textView2.setText("加载中...");
                progressBar2.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestData();
                    }
                }, 150);
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }
        });
    }

    /**
     * Inflated with no parent, because the refresh layout attaches the header itself.
     */
    private View createHeaderView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.wos_refresh_header, null);
        return view;
    }

    /**
     * Keeps the footer's progress bar and status text in fields so the load-more listener can
     * update them.
     */
    private View createFooterView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.refresh_footer, null);
        progressBar2 = view.findViewById(R.id.pb_view);
        textView2 = view.findViewById(R.id.tv_status);
        return view;
    }

    /**
     * A vertical match list. A row tap opens the detail screen, and the collection icon toggles
     * the follow state.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(weakReference.get().getContext());
        recycler_view.setLayoutManager(linearLayoutManager);
        mAdapter = new WosBasketBallListAdapter(new WosBasketBallListAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClickListener(View view, int pos) {
                Bundle bundle = new Bundle();
                // The detail activity reads the match id from the "matchId" int extra.
                bundle.putInt("matchId", mAdapter.getItem(pos).getMatchId());
                WosBasketballDetailAcitivty.openActivityWithParams(mContext, bundle);
            }

            @Override
            public void onItemCollectionListener(View view, int pos) {
                //收藏
                if (getUserInfo() == null) {
                    // A guest user gets the login prompt instead of a follow request.
                    FastDialogUtils.getInstance().createLoginTipDialog(weakReference.get().getActivity());
                } else {
                    if (mAdapter.getItem(pos) != null)
                        postBasketBallFollowChange(getUserInfo() == null ? "-1" : getUserId(), String.valueOf(mAdapter.getItem(pos).getMatchId()));
                }
            }
        }, weakReference.get().getContext(), null);
        recycler_view.setAdapter(mAdapter);
    }

    private void initTabRecyclerView() {
        times.clear();
        // Index 0 is today and is the only entry built with both boolean flags true. Indexes 1 to
        // 6 hold labels and time values for 1 to 6 days ahead.
        times.add(new TimeScreenData(0, getResources().getString(R.string.wos_today), null, Tools.getCurrentTimestamp(), true, true));
        times.add(new TimeScreenData(1, Tools.getWeekAfter(new Date(), 1), Tools.getMonthAfter(new Date(), 1), Tools.getTimeAfter(new Date(), 1), false, false));
        times.add(new TimeScreenData(2, Tools.getWeekAfter(new Date(), 2), Tools.getMonthAfter(new Date(), 2), Tools.getTimeAfter(new Date(), 2), false, false));
        times.add(new TimeScreenData(3, Tools.getWeekAfter(new Date(), 3), Tools.getMonthAfter(new Date(), 3), Tools.getTimeAfter(new Date(), 3), false, false));
        times.add(new TimeScreenData(4, Tools.getWeekAfter(new Date(), 4), Tools.getMonthAfter(new Date(), 4), Tools.getTimeAfter(new Date(), 4), false, false));
        times.add(new TimeScreenData(5, Tools.getWeekAfter(new Date(), 5), Tools.getMonthAfter(new Date(), 5), Tools.getTimeAfter(new Date(), 5), false, false));
        times.add(new TimeScreenData(6, Tools.getWeekAfter(new Date(), 6), Tools.getMonthAfter(new Date(), 6), Tools.getTimeAfter(new Date(), 6), false, false));

        times2.clear();
        // This list mirrors the first one: indexes 0 to 5 hold the days from six back to one back,
        // and index 6 is today.
        times2.add(new TimeScreenData(0, Tools.getWeekBefore(new Date(), 6), Tools.getMonthBefore(new Date(), 6), Tools.getTimeBefore(new Date(), 6), false, false));
        times2.add(new TimeScreenData(1, Tools.getWeekBefore(new Date(), 5), Tools.getMonthBefore(new Date(), 5), Tools.getTimeBefore(new Date(), 5), false, false));
        times2.add(new TimeScreenData(2, Tools.getWeekBefore(new Date(), 4), Tools.getMonthBefore(new Date(), 4), Tools.getTimeBefore(new Date(), 4), false, false));
        times2.add(new TimeScreenData(3, Tools.getWeekBefore(new Date(), 3), Tools.getMonthBefore(new Date(), 3), Tools.getTimeBefore(new Date(), 3), false, false));
        times2.add(new TimeScreenData(4, Tools.getWeekBefore(new Date(), 2), Tools.getMonthBefore(new Date(), 2), Tools.getTimeBefore(new Date(), 2), false, false));
        times2.add(new TimeScreenData(5, Tools.getWeekBefore(new Date(), 1), Tools.getMonthBefore(new Date(), 1), Tools.getTimeBefore(new Date(), 1), false, false));
        times2.add(new TimeScreenData(6, getResources().getString(R.string.wos_today), null, Tools.getCurrentTimestamp(), true, true));

        // 单行横向滚动的日期栏
        layoutManager = new CustomSGLayoutManager(1, RecyclerView.HORIZONTAL);
        layoutManager.setSpeedRatio(1.0);
        tab_recycler_view.setLayoutManager(layoutManager);
        smoothScroller = new SmoothScroller(weakReference.get().getContext());
        // Seven divided by the window width in pixels. For example, on a 1080 px wide screen this
        // gives about 0.00648, which is passed to the tab adapter.
        double ratio = ActuarialUtil.div(7.0, Tools.getWindowsWidth(Objects.requireNonNull(weakReference.get().getActivity())));
        mTabAdapter = new WosTabItemAdapter(new WosTabItemAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, int pos) {
                // Taps on date tabs matter only for types "1", "2" and "3". For type "0" or "4" a
                // tap does nothing.
                if (liveType.equals("1")) {
                    if (times != null && times.size() > 0) {
                        for (TimeScreenData time : times) {
                            time.isSelect = false;
                        }
                        times.get(pos).isSelect = true;
                        // This default target is never used to start a scroll. Taps on index 0 or
                        // 6 keep the bar where it is, because no startSmoothScroll call follows.
                        smoothScroller.setTargetPosition(times.size());
                        // Each tap snaps an earlier item to the left edge. Indexes 1 and 2 go to
                        // item 0, 3 to item 1, 4 to item 2 and 5 to item 3, so tapping index 5
                        // leaves items 3 to 6 at the start of the bar.
                        if (1 == pos || 2 == pos) {
                            smoothScroller.setTargetPosition(0);
                            layoutManager.startSmoothScroll(smoothScroller);
                        } else if (3 == pos) {
                            smoothScroller.setTargetPosition(1);
                            layoutManager.startSmoothScroll(smoothScroller);
                        } else if (4 == pos) {
                            smoothScroller.setTargetPosition(2);
                            layoutManager.startSmoothScroll(smoothScroller);
                        } else if (5 == pos) {
                            smoothScroller.setTargetPosition(3);
                            layoutManager.startSmoothScroll(smoothScroller);
                        }
                        // The tapped tab's time becomes the request date. Resubmitting the list
                        // redraws the new selection.
                        date = times.get(pos).time;
                        mTabAdapter.replaceAll(times);
                        requestData();
                    }
                } else if (liveType.equals("2") || liveType.equals("3")) {
                    if (times2 != null && times2.size() > 0) {
                        for (TimeScreenData time : times2) {
                            time.isSelect = false;
                        }
                        // Exactly one entry in times2 is flagged as selected: the loop clears them
                        // all, then this line sets the tapped one.
                        times2.get(pos).isSelect = true;
                        smoothScroller.setTargetPosition(times2.size());
                        if (1 == pos || 2 == pos) {
                            smoothScroller.setTargetPosition(0);
                            layoutManager.startSmoothScroll(smoothScroller);
                        } else if (3 == pos) {
                            smoothScroller.setTargetPosition(1);
                            layoutManager.startSmoothScroll(smoothScroller);
                        } else if (4 == pos) {
                            smoothScroller.setTargetPosition(2);
                            layoutManager.startSmoothScroll(smoothScroller);
                        } else if (5 == pos) {
                            smoothScroller.setTargetPosition(3);
                            layoutManager.startSmoothScroll(smoothScroller);
                        }
                        date = times2.get(pos).time;
                        mTabAdapter.replaceAll(times2);
                        requestData();
                    }
                }
            }
        }, weakReference.get().getActivity(), ratio);
        tab_recycler_view.setAdapter(mTabAdapter);
        mTabAdapter.replaceAll(times);
    }

    /**
     * Type "2" goes to the focus list endpoint, and every other type goes to the general list
     * endpoint.
     */
    private void requestData() {
        //关注列表单独
        if ("2".equals(liveType)) {
            getBasketBallFocusList();
        } else {
            getBasketBallList();
        }
    }

    private void getBasketBallList(String liveType, String userId, String ids, String date, int pageNum, int pageSize) {
        if (isDoubleClick()) {
            return;
        }
    }

    /**
     * The null check covers responses that arrive after onDestroyView, because unbinding sets
     * swipe_layout to null.
     */
    private void refreshEnd() {
        if (null != swipe_layout) {
            swipe_layout.setRefreshing(false);
            swipe_layout.setLoadMore(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Setting unbinder to null prevents a second unbind, which the binding rejects with an
        // IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    //篮球列表
    private void getBasketBallList() {
        BasketballListDTO basketballListDTO = new BasketballListDTO();
        // The call is queued asynchronously, and its callbacks update the views.
        RetrofitService.requestInterface.getbasketballMatchList(basketballListDTO).enqueue(new MyCallBack<BasketballMatchListModel>() {
            @Override
            public void onSuccess(BaseModel mode) {
                // Success and failure both stop the refresh and load-more indicators, so the list
                // never stays in a loading state.
                refreshEnd();
                // The base model is cast to the list model type this call was enqueued with.
                BasketballMatchListModel mModel = (BasketballMatchListModel) mode;
                setData(mModel);
            }

            @Override
            public void onError(BaseModel mode) {
                refreshEnd();
            }
        });
    }

    //篮球列表-关注
    private void getBasketBallFocusList() {
        BasketballListDTO basketballListDTO = new BasketballListDTO();
        // This follows the same flow as the general list, but calls the focus endpoint.
        RetrofitService.requestInterface.getbasketballFocusList(basketballListDTO).enqueue(new MyCallBack<BasketballMatchListModel>() {
            @Override
            public void onSuccess(BaseModel mode) {
                refreshEnd();
                BasketballMatchListModel mModel = (BasketballMatchListModel) mode;
                setData(mModel);
            }

            @Override
            public void onError(BaseModel mode) {
                refreshEnd();
            }
        });
    }

    private void setData(BasketballMatchListModel mModel) {

        // A null model leaves the current rows unchanged. Otherwise the adapter receives the
        // model's items.
        if(mModel==null)return;

        mAdapter.notifyData(mModel.items);

    }

    private void initRequestData() {
    }

    /**
     * Aligns the target item with the start edge of the list and scrolls at a fixed,
     * density-scaled speed.
     */
    static class SmoothScroller extends LinearSmoothScroller {

        SmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // The return value is milliseconds per pixel. At 480 dpi, 200 / 480 gives about 0.42
            // ms per pixel, so a 300 px scroll takes roughly 125 ms.
            return 200.0F / displayMetrics.densityDpi;
        }
    }

    //添加或取消关注
    private void postBasketBallFollowChange(String userId, String matchId) {
    }
}
