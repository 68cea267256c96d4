/*
 * Lets the user pick leagues to filter matches by, shows how many matches the pick covers, and
 * hands the pick back to the caller. init reads the caller's extras, builds two tabs and wires up
 * the list and the refresh control, and then autoRefresh starts getLeagueFilter, which loads
 * leagues for the current type and pre-checks those whose ids were passed in. The checked flags
 * live on the adapter's items. Each change, from a row checkbox or a bulk button, rebuilds ids
 * from those flags and asks the server for a match count, which is shown in text3. confirm gathers
 * the checked items and returns them both as the activity result and as an EventBus event.
 */
package com.pelrorex.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.R;
import com.pelrorex.adapter.FilterLeagueAdapter;
import com.pelrorex.event.MatchFilterEvent;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.TabEntity;
import com.pelrorex.model.football.MatchCountModel;
import com.pelrorex.model.match.FootballFilterData;
import com.pelrorex.model.match.FootballFilterModel;
import com.pelrorex.model.prediction.PredictSetModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.UIUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 赛事筛选
 */
public class WosMatchFilterActivity extends BaseActivity {

    /**
     * Last match count reported by the server; it is zeroed while a new league list is pending.
     */
    int selectCount = 0;
    /**
     * League list type passed to getLeagueFilter: 1 or 2 from the tabs (3 only for a third
     * position), and set to 2 in init when UIUtils.isWos() returns true.
     */
    int type = 1;

    /**
     * Holds whichever request was started last, league list or match count, so onDestroy cancels
     * only that one.
     */
    private Call callThird;
    @BindView(R.id.recycler_league)
    RecyclerView recyclerLeague;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private FilterLeagueAdapter leagueAdapter;
    @BindView(R.id.layout_time)
    RelativeLayout layoutTime;
    @BindView(R.id.layout_name)
    RelativeLayout layoutName;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.cb_time)
    CheckBox cbTime;
    @BindView(R.id.cb_name)
    CheckBox cbName;
    /**
     * Sent as the "type" field of the match count request; it is separate from type, which selects
     * the league list.
     */
    private int typeFlag;
    private List<PredictSetModel> sortList;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    @BindView(R.id.commomTabLayout)
    CommonTabLayout commomTabLayout;
    private List<FootballFilterData> selectDatas = new ArrayList<>();
    private String date;
    /**
     * Competition ids to pre-check when the league list arrives; set to null on a tab switch so
     * the new tab starts with nothing checked.
     */
    private int[] selectedIds;
    private int matchType;
    private WeakReference<WosMatchFilterActivity> weakReference = new WeakReference<>(this);

    /**
     * Starts the screen for a result; the extra keys here must match those read in init, and
     * confirm returns result code 11.
     */
    public static void openActivity(Activity activity, int requestCode, int typeFlag, String date, int[] selecteds, int matchType) {
        Intent intent = new Intent(activity, WosMatchFilterActivity.class);
        intent.putExtra("typeFlag", typeFlag);
        intent.putExtra("date", date);
        intent.putExtra("ids", selecteds);
        intent.putExtra("matchType", matchType);
        activity.startActivityForResult(intent, requestCode);
    }

    @OnClick(R.id.makeSure)
    public void makeSure() {
        confirm();
    }


    @Override
    public int inflateContentView() {
        return R.layout.wos_activity_match_filter;
    }

    @Override
    public void init() {
        setTitleText(R.string.wos_match_filter);
        setLeftOperateText();
        initRecyclerView();
        typeFlag = getIntent().getIntExtra("typeFlag", 1);
        date = getIntent().getStringExtra("date");
        selectedIds = getIntent().getIntArrayExtra("ids");
        matchType = getIntent().getIntExtra("matchType", 1);
        mTabEntities.add(new TabEntity(getResources().getString(R.string.predict_popu_1), 0, 0));
        mTabEntities.add(new TabEntity(getResources().getString(R.string.wos_guess_lottery), 0, 0));
        commomTabLayout.setTabData(mTabEntities);
        // Maps matchType to a zero-based tab, so matchType 2 selects tab 1; this runs before the
        // listener below is set, so it triggers no reload of its own.
        commomTabLayout.setCurrentTab(matchType -1);
        commomTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab switch drops every selection, including the ids passed in, and reloads the
                // list through autoRefresh, which leads to onRefresh.
                selectCount = 0;
                idList.clear();
                text3.setText("0");
                if (position == 0) {
                    type = 1;
                } else if (position == 1) {
                    type = 2;
                } else if (position == 2) {
                    type = 3;
                }
                selectedIds = null;
                mRefreshLayout.autoRefresh();

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // In this mode the tab bar is hidden and the list type is fixed at 2; otherwise the type
        // follows the matchType the caller passed.
        if (UIUtils.isWos()) {
            type = 2;
            commomTabLayout.setVisibility(View.GONE);
        } else {
            type = matchType;
        }

        leagueAdapter = new FilterLeagueAdapter();
        recyclerLeague.setAdapter(leagueAdapter);
        leagueAdapter.addChildClickViewIds(R.id.checkbox);
        // The CheckBox has already toggled itself by the time the click arrives, so isChecked
        // gives the new state, which is copied onto the row's item before the count is refreshed.
        leagueAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CheckBox checkBox = (CheckBox) leagueAdapter.getViewByPosition(position, R.id.checkbox);
            FootballFilterData filterData = (FootballFilterData) leagueAdapter.getData().get(position);
            if (checkBox.isChecked()) {
                idList.add(String.valueOf(filterData.getCompetitionId()));
                filterData.setChecked(true);
            } else {
                idList.remove(String.valueOf(filterData.getCompetitionId()));
                filterData.setChecked(false);
            }
            changeMatchCount();
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                selectCount = 0;
                text3.setText("0");
                getLeagueFilter(type);
            }
        });
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Competition ids toggled through row checkboxes since the last tab switch; the count request
     * uses ids instead, which is rebuilt from the checked flags.
     */
    List<String> idList = new ArrayList<String>();

    /**
     * Collects the checked items, skipping null entries, and reports them with matchType equal to
     * the visible tab plus one (tab 0 gives 1); the result intent and the MatchFilterEvent carry
     * the same list before the screen closes.
     */
    private void confirm() {

        List<FootballFilterData> datas = leagueAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            FootballFilterData data = datas.get(i);
            if (data != null && data.isChecked()) {
                selectDatas.add(data);
            }
        }
        int currentTab = commomTabLayout.getCurrentTab();
        Intent intent = new Intent();
        intent.putExtra("list", (Serializable) selectDatas);
        intent.putExtra("matchType", currentTab + 1);
        setResult(11, intent);
        MatchFilterEvent matchFilterEvent = new MatchFilterEvent();
        matchFilterEvent.datas = selectDatas;
        matchFilterEvent.matchType = currentTab + 1;
        EventBus.getDefault().post(matchFilterEvent);
        finish();
    }

    /**
     * Bulk selection over every loaded item: 0 checks all; 1 inverts each flag, so checked,
     * unchecked becomes unchecked, checked; 2 checks only items of level 1 and unchecks the rest.
     * Any other value changes no flag but still refreshes the count.
     */
    private void setSelect(int selectStyle) {
        selectCount = 0;
        FootballFilterData data;
        List<FootballFilterData> datas = leagueAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            data = datas.get(i);
            if (selectStyle == 0) {
                data.setChecked(true);
            } else if (selectStyle == 1) {
                if (data.isChecked()) {
                    data.setChecked(false);
                } else {
                    data.setChecked(true);
                }
            } else if (selectStyle == 2) {
                if (data.getLevel() == 1) {
                    data.setChecked(true);
                } else {
                    data.setChecked(false);
                }
            }
        }
        leagueAdapter.setList(datas);
        changeMatchCount();
    }

    private List<String> ids = new ArrayList<>();

    /**
     * Rebuilds ids from scratch from the checked flags, so it matches the list however the flags
     * were changed, then requests the count for those ids.
     */
    private void changeMatchCount() {
        ids.clear();
        selectCount = 0;
        FootballFilterData data;
        List<FootballFilterData> datas = leagueAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            data = datas.get(i);
            if (data.isChecked()) {
                ids.add(String.valueOf(data.getCompetitionId()));
            }
        }
        getMatchCountOfLeague();

    }

    private void setSelectCount(int count) {
        // This replaces selectCount with the latest reply.
        selectCount = count;
        text3.setText(String.valueOf(selectCount));
    }

    /**
     * The time and name rows act as a pair in which a click leaves exactly one checkbox set;
     * tapping the row that is already checked changes nothing.
     */
    @OnClick({R.id.layout_time, R.id.layout_name, R.id.radio_match_all, R.id.radio_match_null, R.id.radio_level})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_time:
                if (!cbTime.isChecked()) {
                    cbTime.setChecked(true);
                    cbName.setChecked(false);
                }
                break;
            case R.id.layout_name:
                if (!cbName.isChecked()) {
                    cbTime.setChecked(false);
                    cbName.setChecked(true);
                }
                break;
            case R.id.radio_match_all:
                setSelect(0);
                break;
            case R.id.radio_match_null:
                setSelect(1);
                break;
            case R.id.radio_level:
                setSelect(2);
                break;
        }
    }

    /**
     * Items whose competition id appears in selectedIds are marked checked before the list is
     * shown; if items is null, no marks are made and the adapter receives null. The refresh
     * spinner is stopped on both success and error.
     */
    private void getLeagueFilter(int type) {
        callThird = RetrofitService.requestInterface.getLeagueFilter(type, "true");
        callThird.enqueue(new MyCallBack<FootballFilterModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                List<FootballFilterData> items = ((FootballFilterModel) model).items;
                if (selectedIds != null) {
                    for (int i = 0; i < selectedIds.length; i++) {
                        int id = selectedIds[i];
                        if (items != null) {
                            for (FootballFilterData listBean : items) {
                                if (listBean.getCompetitionId() == id) {
                                    listBean.setChecked(true);
                                }
                            }
                        }
                    }
                }
                leagueAdapter.setList(items);
                // Only a non-empty preselection needs a count, since otherwise nothing is checked
                // and text3 already shows 0.
                if (selectedIds != null && selectedIds.length > 0) {
                    changeMatchCount();
                }
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(BaseModel model) {
                mRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void findViews() {

    }

    @Override
    protected void onDestroy() {
        // Cancels the request still held in callThird so its callback does not run against a
        // destroyed activity.
        if (callThird != null && !callThird.isCanceled()) {
            callThird.cancel();
        }
        super.onDestroy();
    }

    private void initRecyclerView() {
    }


    /**
     * Sends the date, typeFlag as "type", the tab-based matchType and the checked ids as an array.
     * A loading view stays up until the call succeeds, errors or fails, and each of those paths
     * hides it.
     */
    private void getMatchCountOfLeague() {
        showLoadingView();
        int currentTab = commomTabLayout.getCurrentTab();
        HashMap<String, Object> map = new HashMap<>();
        map.put("date", date);
        map.put("type", typeFlag);
        map.put("matchType", currentTab + 1);
        map.put("ids", ids.toArray());
        callThird = RetrofitService.requestInterface.getMatchCountOfLeague(map);
        callThird.enqueue(new MyCallBack<MatchCountModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                int count = ((MatchCountModel) model).data.count;
                setSelectCount(count);
                hideLoadingView();
            }

            @Override
            public void onError(BaseModel model) {
                hideLoadingView();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                hideLoadingView();
            }
        });
    }
}
