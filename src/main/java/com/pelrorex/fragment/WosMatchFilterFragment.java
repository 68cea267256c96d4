/*
 * One page of a match-filter screen, identified by index, which init reads from the data
 * argument's position. The page listens on the default EventBus only between onStart and onStop.
 * Each handler drops events whose index differs, so several pages can share the bus. Select-all,
 * select-none and single-item changes update isSelect on the entries in mList and post a
 * MatchScreenOnClikEvent. That event's num is the count of entries left unselected. The confirm
 * event joins the ids of the selected entries into a comma-separated string and stores it,
 * together with the ball type, on the App instance.
 */
package com.pelrorex.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrorex.App;
import com.pelrorex.R;
import com.pelrorex.adapter.WosMatchFilterListAdapter;
import com.pelrorex.event.MatchScreenAllSelectEvent;
import com.pelrorex.event.MatchScreenChangeEvent;
import com.pelrorex.event.MatchScreenNoAllSelectEvent;
import com.pelrorex.event.MatchScreenOkEvent;
import com.pelrorex.event.MatchScreenOnClikEvent;
import com.pelrorex.model.BallEventListData;
import com.pelrorex.model.WosMatchTypeData;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 赛事筛选
 */
public class WosMatchFilterFragment extends BaseFragment {
    private final String TAG = WosMatchFilterFragment.class.getName();

    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private WosMatchFilterListAdapter mAdapter;
    private List<BallEventListData> africa = new LinkedList<>();//非洲
    private List<BallEventListData> other = new LinkedList<>();//其他
    private List<BallEventListData> oceania = new LinkedList<>();//大洋洲
    private List<BallEventListData> beach = new LinkedList<>();//海滩
    private List<BallEventListData> asian = new LinkedList<>();//亚洲
    private List<BallEventListData> hot = new LinkedList<>();//热门
    private List<BallEventListData> international = new LinkedList<>();//国际
    private List<BallEventListData> europe = new LinkedList<>();//欧洲
    private List<BallEventListData> americas = new LinkedList<>();//美洲
    /**
     * Entries every handler iterates over; all selection state lives in their isSelect flags.
     */
    private List<BallEventListData> mList = new LinkedList<>();

    private WosMatchTypeData data = null;
    /**
     * Defaults to football but is replaced by the "type" argument, which is null when the bundle
     * lacks that key.
     */
    private String type = "football";
    /**
     * Starts at 4 but becomes 0 when arguments exist without a "position" entry.
     */
    private int position = 4;
    private WeakReference<WosMatchFilterFragment> weakReference = new WeakReference<>(this);
    /**
     * Page identity matched against each incoming event's index; it stays 0 when no data argument
     * is supplied.
     */
    private int index = 0;

    public WosMatchFilterFragment() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first; onStart may run many times.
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the page becomes visible again, not when it is hidden.
        if(!hidden){
            checkIntegrated(weakReference.get().getContext());
        }
    }

    //监听全选事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MatchScreenAllSelectEvent event) {
        // Events meant for another filter page are ignored; an empty mList posts nothing.
        if (event != null && event.index == index) {
            if (mList != null && mList.size() > 0) {
                for (BallEventListData bean : mList) {
                    bean.isSelect = true;
                }
                MatchScreenOnClikEvent onClikEvent = new MatchScreenOnClikEvent();
                // After select-all no entry is unselected, so num is 0; with five entries,
                // select-none would report 5 instead.
                onClikEvent.num = 0;
                EventBus.getDefault().post(onClikEvent);
                Log.e(TAG, "AllSelect>>>" + onClikEvent.num);
            }
        }
    }


    //监听全不选事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MatchScreenNoAllSelectEvent event) {
        if (event != null && event.index == index) {
            if (mList != null && mList.size() > 0) {
                for (BallEventListData bean : mList) {
                    bean.isSelect = false;
                }
                MatchScreenOnClikEvent onClikEvent = new MatchScreenOnClikEvent();
                // Every entry is now unselected, so num equals the list size.
                onClikEvent.num = mList.size();
                EventBus.getDefault().post(onClikEvent);
                Log.e(TAG, "NoAllSelect>>>" + onClikEvent.num);
            }
        }
    }

    //监听点击确定按钮事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MatchScreenOkEvent event) {
        if (event != null && event.index == index) {
            if (mList != null && mList.size() > 0) {
                // For selected ids 3, 7 and 9 this builds "3,7,9"; the comma is only added once
                // something is already written. If nothing is selected, an empty string is stored.
                StringBuilder outputMatchId = new StringBuilder();
                for (BallEventListData bean : mList) {
                    if (bean.isSelect) {
                        if (outputMatchId.length() > 0){
                            outputMatchId.append(",");
                        }
                        outputMatchId.append(bean.id);
                    }
                }
                // This is only reached when mList has entries; with an empty list the previous App
                // values are kept.
                App.getInstance().matchIds = outputMatchId.toString().trim();
                App.getInstance().ballType = type;
            }
        }
    }

    //点击单个
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MatchScreenChangeEvent event) {
        if (event != null && event.index == index) {
            if (mList != null && mList.size() > 0) {
                // Despite its name, this collects the unselected entries, so num reports how many
                // are still off; for example, 2 of 6 off gives 2.
                List<BallEventListData> mSelectdList = new LinkedList<>();
                for (BallEventListData bean : mList) {
                    if (!bean.isSelect) {
                        mSelectdList.add(bean);
                    }
                }
                MatchScreenOnClikEvent onClikEvent = new MatchScreenOnClikEvent();
                onClikEvent.num = mSelectdList.size();
                EventBus.getDefault().post(onClikEvent);
            }
        }
    }


    @Override
    public void findViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The cast fails with ClassCastException if "data" holds another Serializable type.
            data = (WosMatchTypeData) bundle.getSerializable("data");
            type = bundle.getString("type");
            position = bundle.getInt("position", 0);
            index = data != null ? data.position : 0;
        }
        // Runs even without arguments, keeping the defaults of type, position and index.
        initRecyclerView();
    }

    private void initRecyclerView() {
        recycler_view.setHasFixedSize(true);
        recycler_view.setFocusable(false);
        recycler_view.setNestedScrollingEnabled(false);
        // Four spans place the filter items in a four-column grid.
        recycler_view.setLayoutManager(new StaggeredGridLayoutManager(4,StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new WosMatchFilterListAdapter(new WosMatchFilterListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                MatchScreenOnClikEvent onClikEvent = new MatchScreenOnClikEvent();
                // Posts the event without setting num, unlike the handlers above that report a
                // count.
                EventBus.getDefault().post(onClikEvent);
            }
        },weakReference.get().getContext());
        recycler_view.setAdapter(mAdapter);
    }

    @Override
    public void addListeners() {
    }


    @Override
    public int inflateContentView() {
        return R.layout.wos_fragment_match_filter;
    }

    @Override
    public void onDestroyView() {
        // Releases the view bindings before the base class destroys the view; nulling unbinder
        // prevents a second unbind, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

}
