/*
 * Hosts a single-column list inside a pull-to-refresh layout, and runs the same request path on
 * first setup, on each pull and on each MatchNoFollowRefreshEvent. init depends on the Butter
 * Knife fields bound by findViews. It builds the refresh header, then the list and its adapter,
 * and then calls requestData. A pull updates the header text and spinner, then runs requestData
 * after 150 ms, while the event path calls getFootBallFollowList directly. Both paths send "-1" as
 * the user id when getUserInfo() is null, and both stop early when isDoubleClick() reports true.
 */
package com.pelrorex.fragment.prediction;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrorex.R;
import com.pelrorex.adapter.PredictionFootBallListAdapter;
import com.pelrorex.event.MatchNoFollowRefreshEvent;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.model.BallInfoData;
import com.pelrorex.views.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WosPredictionBasketballChildFragment extends BaseFragment {
    // 控件
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * Bound with an id from com.wos.sports.R, while recycler_view uses com.pelrorex.R; the
     * generated binding reads the same two ids.
     */
    @BindView(com.wos.sports.R.id.swipe_layout)
    SmartRefreshLayout swipe_layout;
    // 插件
    Unbinder unbinder;
    // 变量
    private final String TAG = WosPredictionBasketballChildFragment.class.getName();
    private PredictionFootBallListAdapter mAdapter;
    /**
     * Header status label and spinner, both looked up in createHeaderView; the refresh listener
     * writes to them, so they are set only once initScrollView has run.
     */
    private TextView textView;
    private ProgressBar progressBar;

    // 集合
    private List<BallInfoData> balls = new LinkedList<>();
    private WeakReference<WosPredictionBasketballChildFragment> weakReference = new WeakReference<>(this);

    @Override
    public int inflateContentView() {
        return R.layout.wos_fragment_prediction_child;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times in a fragment's life, and EventBus throws when an already
        // registered subscriber registers again, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart, so refresh events posted while the fragment is stopped are not
        // delivered to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread; a null event is ignored, and the user id is read again for
     * each event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MatchNoFollowRefreshEvent event) {
        if (event != null) {
            getFootBallFollowList(getUserInfo() == null ? "-1" : getUserId());
        }
    }

    @Override
    public void findViews(View mContentView) {
        // Keeps the Unbinder for onDestroyView; until then recycler_view and swipe_layout point at
        // views inside mContentView.
        unbinder = ButterKnife.bind(this, mContentView);
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void init() {
        // Order matters: initScrollView creates the header views the refresh listener uses, and
        // initRecyclerView sets the adapter before the first request.
        initScrollView();
        initRecyclerView();
        requestData();
    }


    private void initScrollView() {
        // 0x00000000 is an ARGB value with zero alpha, so the header background is fully
        // transparent.
        swipe_layout.setHeaderViewBackgroundColor(0x00000000);
        // createHeaderView also stores progressBar and textView as a side effect.
        swipe_layout.setHeaderView(createHeaderView(this.mContext));
        swipe_layout.setTargetScrollWithLayout(true);
        swipe_layout.setOnPullRefreshListener(new SmartRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the loading state at once, before the delayed request starts.
                textView.setText("加载中...");
                progressBar.setVisibility(View.VISIBLE);

                // The no-argument Handler posts to the Looper of the thread running onRefresh, and
                // requestData runs 150 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestData();
                    }
                }, 150);
            }

            @Override
            public void onPullEnable(boolean canRefresh) {
                // true shows the release prompt, false the keep-pulling prompt.
                textView.setText(canRefresh ? "释放即可刷新..." : "下拉即可刷新...");
            }

            @Override
            public void onPullDistance(int distance) {

            }
        });
    }

    private View createHeaderView(Context context) {
        // Inflated without a parent; setHeaderView attaches it afterwards.
        View headerView = View.inflate(context, R.layout.refresh_header, null);
        progressBar = (ProgressBar) headerView.findViewById(R.id.pb_view);
        textView = (TextView) headerView.findViewById(R.id.tv_status);
        return headerView;
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        // Tells RecyclerView that adapter changes do not alter the list's own size, so item
        // changes need no relayout of the parent.
        recycler_view.setHasFixedSize(true);
        recycler_view.setFocusable(false);
        // Turns off nested scrolling for the list and keeps it from taking focus.
        recycler_view.setNestedScrollingEnabled(false);
        // A staggered grid with one span and vertical orientation lays items out as a plain single
        // column.
        recycler_view.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new PredictionFootBallListAdapter();
        recycler_view.setAdapter(mAdapter);
    }

    /**
     * 请求
     */
    private void requestData() {
        // Uses the same rule as the event handler: when getUserInfo() returns null, "-1" is sent
        // instead of getUserId().
        String user_id = getUserInfo() == null ? "-1" : getUserId();
        getFootBallFollowList(user_id);
    }


    private void getFootBallFollowList(String user_id) {
        // Returns at once when isDoubleClick() reports true, so that call is dropped.
        if (isDoubleClick()) return;

    }

    @Override
    public void onDestroyView() {
        // The generated unbind() throws IllegalStateException on a second call, so the field is
        // checked before use and nulled after it.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Bound fields are cleared before the base class tears down its view.
        super.onDestroyView();
    }
}
