/*
 * Lets the user pick a sort order and a set of leagues, then hands both back to the caller as an
 * activity result. init sets up two tabs, a league list and a pull-to-refresh layout. Each refresh
 * clears the selection and loads the leagues for the current tab's type. Every change to the
 * checked leagues sends their competition ids to the server, and the match count it returns is
 * shown in tv_choose_num. confirm packs the checked sort code, the checked leagues and a tab-based
 * match type into an Intent and finishes with result code 11. Both network requests share
 * callThird, which onDestroy cancels.
 */
package com.pelrorex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.R;
import com.pelrorex.adapter.FilterLeagueAdapter;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.TabEntity;
import com.pelrorex.model.football.MatchCountModel;
import com.pelrorex.model.match.FootballFilterData;
import com.pelrorex.model.match.FootballFilterModel;
import com.pelrorex.model.prediction.PredictSetModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public class PredictionSetActivity extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_league)
    RecyclerView recyclerLeague;
    @BindView(R.id.tv_choose_num)
    TextView tv_choose_num;

    @BindView(R.id.commomTabLayout)
    CommonTabLayout commomTabLayout;

    /**
     * Tab labels for commomTabLayout, filled once in init.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private FilterLeagueAdapter leagueAdapter;
    /**
     * Holds whichever request was started last, the league list or the match count; each new
     * request overwrites it.
     */
    private Call callThird;

    /**
     * Read from the "typeFlag" extra with a default of 3, and sent as "type" with each match-count
     * request.
     */
    private int typeFlag;
    /**
     * Read from the "date" extra, so it is null when the caller sets none; it is sent unchanged as
     * "date".
     */
    private String date;
    /**
     * Sort options shown in mRecyclerView; the click handler keeps one of them checked, and
     * confirm reads its sort code.
     */
    private List<PredictSetModel> sortList;
    /**
     * Checked leagues that confirm gathers for the result Intent; it is cleared on every tab
     * change and every refresh.
     */
    private List<FootballFilterData> selectDatas = new ArrayList<>();
    /**
     * Match count shown in tv_choose_num. It is zeroed before each recount, and the server's
     * answer replaces it.
     */
    int selectCount = 0;
    /**
     * League filter type passed to getLeagueFilter; the tab listener sets it to the tab index plus
     * one, so the first tab gives 1.
     */
    int type = 1;
    /**
     * Competition ids of the checked leagues as strings; setSelectCount() rebuilds it and the
     * count request sends it as "ids".
     */
    private List<String> ids = new ArrayList<>();

    @Override
    public int inflateContentView() {
        return R.layout.wos_activity_prediction_set;
    }

    @Override
    public void findViews() {

    }

    @Override
    public void addListeners() {

    }

    @Override
    public void init() {
        setTitleText(R.string.predict_set);
        setLeftOperateText();

        // initData reads the Intent extras that later count requests send, and builds the sort
        // list before the first refresh.
        initData();

        mTabEntities.add(new TabEntity(getResources().getString(R.string.predict_popu_1), 0, 0));
        mTabEntities.add(new TabEntity(getResources().getString(R.string.wos_guess_lottery), 0, 0));
        commomTabLayout.setTabData(mTabEntities);
        commomTabLayout.setCurrentTab(0);
        commomTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switching tabs drops the old selection and the shown count, because the league
                // list is about to be replaced.
                selectCount = 0;
                selectDatas.clear();
                tv_choose_num.setText("0");

                // Maps the tab index to a filter type: 0 gives 1, 1 gives 2, 2 gives 3.
                if (position == 0) {
                    type = 1;
                } else if (position == 1) {
                    type = 2;
                } else if (position == 2) {
                    type = 3;
                }

                // autoRefresh fires the refresh listener below, which loads the leagues for the
                // new type.
                smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        leagueAdapter = new FilterLeagueAdapter();
        recyclerLeague.setAdapter(leagueAdapter);

        // Only taps on a row's checkbox reach the child-click listener.
        leagueAdapter.addChildClickViewIds(R.id.checkbox);
        leagueAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // When the listener runs, the CheckBox has already toggled itself, so its new state is
            // copied into the bean, which setSelectCount and confirm read.
            CheckBox checkBox = (CheckBox) leagueAdapter.getViewByPosition(position, R.id.checkbox);
            FootballFilterData bean = (FootballFilterData) leagueAdapter.getData().get(position);
            if (checkBox.isChecked()) {
                bean.setChecked(true);
            } else {
                bean.setChecked(false);
            }

            // Any change re-sends the checked ids, so the shown match count follows the selection.
            setSelectCount();
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the selection and count before reloading, because the reply replaces the
                // whole league list.
                selectCount = 0;
                selectDatas.clear();
                tv_choose_num.setText("0");
                getLeagueFilter(type);
            }
        });

        // Starts the first load through the refresh listener. Load-more stays off because the
        // league list arrives in one request.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @OnClick(R.id.makeSure)
    public void makeSure() {
        confirm();
    }

    private void confirm() {
        int currentTab = commomTabLayout.getCurrentTab();
        // Stays 0 when no option is checked; otherwise it takes the checked option's sort code (1,
        // 3 or 4), and the last one wins if several are checked.
        int sort = 0;
        for (int i = 0; i < sortList.size(); i++) {
            if (sortList.get(i).isChecked()) {
                sort = sortList.get(i).getSort();
            }
        }

        // The tab and refresh listeners are the only places that clear selectDatas, so it is
        // filled here just before the activity finishes.
        List<FootballFilterData> mllList = leagueAdapter.getData();
        for (int i = 0; i < mllList.size(); i++) {
            FootballFilterData bean = mllList.get(i);
            if (bean != null && bean.isChecked()) {
                selectDatas.add(mllList.get(i));
            }
        }

        Intent intent = new Intent();
        // Result extras are the "sort" code, the "list" of checked leagues and "matchType", which
        // is the tab index plus one (the second tab gives 2).
        intent.putExtra("sort", sort);
        intent.putExtra("list", (Serializable) selectDatas);
        intent.putExtra("matchType", currentTab + 1);
        setResult(11, intent);
        finish();
    }

    /*
     * 0全选 1反选 2只选热门
     */
    private void setSelect(int type) {// 0全选 1反选 2只选热门
        // Applies the mode to every bean in the adapter data, not only to visible rows. Example
        // with flags [true, false]: mode 1 gives [false, true], and mode 2 checks only beans whose
        // level is 1.
        selectCount = 0;
        List<FootballFilterData> mll = leagueAdapter.getData();
        for (int i = 0; i < mll.size(); i++) {
            FootballFilterData bean = mll.get(i);

            if (type == 0) {
                bean.setChecked(true);
            } else if (type == 1) {
                if (bean.isChecked()) {
                    bean.setChecked(false);
                } else {
                    bean.setChecked(true);
                }
            } else if (type == 2) {
                if (bean.getLevel() == 1) {
                    bean.setChecked(true);
                } else {
                    bean.setChecked(false);
                }
            }
        }

        // Passing the same list back to setList redraws the rows, so the checkboxes show the new
        // flags.
        leagueAdapter.setList(mll);
        setSelectCount();
    }

    /**
     * Rebuilds ids from the checked beans and asks the server for the match count. selectCount is
     * zeroed here, but the label keeps its old value until the reply arrives, and keeps it on
     * error.
     */
    private void setSelectCount() {
        ids.clear();
        selectCount = 0;
        List<FootballFilterData> list = leagueAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            FootballFilterData bean = list.get(i);
            if (bean.isChecked()) {
                ids.add(String.valueOf(bean.getCompetitionId()));
            }
        }

        getMatchCountOfLeague();
    }

    private void initData() {
        typeFlag = getIntent().getIntExtra("typeFlag", 3);
        date = getIntent().getStringExtra("date");

        // Sort codes are 1 for match time, 3 for high to low and 4 for low to high; the first
        // option is checked by default.
        sortList = new ArrayList<>();
        sortList.add(new PredictSetModel("按比赛时间排序", true, 1));
        sortList.add(new PredictSetModel("按“可能”从高到低排序", false, 3));
        sortList.add(new PredictSetModel("按“可能”从低到高排序", false, 4));

        // A row shows the filled radio drawable when checked and a plain circle otherwise.
        BaseQuickAdapter mAdapter = new BaseQuickAdapter<PredictSetModel, BaseViewHolder>(R.layout.item_predict_set) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, PredictSetModel bean) {
                helper.setText(R.id.tv_title, bean.getTitle());

                if (bean.isChecked()) {
                    helper.setBackgroundResource(R.id.img_check, R.drawable.predict_radio_checked);
                } else {
                    helper.setBackgroundResource(R.id.img_check, R.drawable.shape_circle);
                }
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setList(sortList);

        mAdapter.setOnItemClickListener((adapter, view1, position1) -> {
            // Tapping the option that is already checked does nothing, so one option stays
            // checked. Otherwise the tapped option is checked, every other one is cleared, and all
            // rows are redrawn.
            if (!sortList.get(position1).isChecked()) {
                sortList.get(position1).setChecked(true);

                for (int i2 = 0; i2 < sortList.size(); i2++) {
                    if (i2 != position1) {
                        sortList.get(i2).setChecked(false);
                    }
                }

                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getLeagueFilter(final int type) {
        // Storing the call in callThird lets onDestroy cancel it if it is still running.
        callThird = RetrofitService.requestInterface.getLeagueFilter(type, "true");
        callThird.enqueue(new MyCallBack<FootballFilterModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                FootballFilterModel footballFilterModel = (FootballFilterModel) model;
                List<FootballFilterData> list = footballFilterModel.items;
                // Replaces the whole league list, so earlier checked flags are gone. The refresh
                // is ended on both success and error, so the spinner does not keep running.
                leagueAdapter.setList(list);

                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(BaseModel model) {
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the request held in callThird, which is the one started most recently.
        if (callThird != null && !callThird.isCanceled()) {
            callThird.cancel();
        }
    }

    @OnClick({R.id.radio_match_all, R.id.radio_match_null,
            R.id.radio_level})
    public void onViewClicked(View view) {
        // Each selection button maps to a setSelect mode: radio_match_all to 0, radio_match_null
        // to 1 and radio_level to 2.
        switch (view.getId()) {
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


    private void getMatchCountOfLeague() {
        // Example: the second tab has index 1 and is sent as matchType 2. The ids list goes as an
        // Object array, which is empty when nothing is checked.
        int matchType = commomTabLayout.getCurrentTab();
        HashMap<String, Object> params = new HashMap<>();
        params.put("date", date);
        params.put("type", typeFlag);
        params.put("matchType", matchType + 1);
        params.put("ids", ids.toArray());
        callThird = RetrofitService.requestInterface.getMatchCountOfLeague(params);
        callThird.enqueue(new MyCallBack<MatchCountModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                MatchCountModel matchCountModel = (MatchCountModel) model;
                int count = matchCountModel.data.count;
                // Replaces selectCount with the server's count for the current selection.
                setSelectCount(count);
            }

            // On error the label keeps the count from the last successful reply.
            @Override
            public void onError(BaseModel model) {
            }
        });
    }

    /**
     * Stores count as the total and shows it.
     */
    private void setSelectCount(int count) {
        this.selectCount = count;
        tv_choose_num.setText(String.valueOf(this.selectCount));
    }

}
