/*
 * Shows a football match's record screen: head-to-head history and each team's recent results,
 * each as summary counts, rates and a list of past matches. lazyInit builds a request object
 * holding the match id, fetches the record data, creates the three list adapters and separately
 * fetches match detail for team names and logos. The record response fills the three lists and
 * summary panels. The detail response rebinds every row so team names can be colored from the view
 * of this match's teams. Checkboxes toggle filter flags on the shared request object and refetch,
 * while radio groups only re-trim the cached lists to 10 or 20 rows.
 */
package com.pelrorex.fragment.football;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.R;
import com.pelrorex.dto.match.FootballRecordDTO;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.football.DataRecordData;
import com.pelrorex.model.football.DataRecordModel;
import com.pelrorex.model.football.FootballDetailData;
import com.pelrorex.model.football.FootballDetailModel;
import com.pelrorex.network.LoadingCallback.EmptyCallback;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/**
 * 足球-数据-战绩
 */
public class DataRecordFragment extends BaseFragment {


    /**
     * Views bound by ButterKnife in findViews; they can be used only between that bind and the
     * unbind in onDestroyView, which is why both request callbacks are cancelled before unbinding.
     */
    @BindView(R.id.img_home_icon)
    ImageView imgHomeIcon;
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.tv_away_name)
    TextView tvAwayName;
    @BindView(R.id.img_away_icon)
    ImageView imgAwayIcon;
    @BindView(R.id.radio_history_10)
    RadioButton radioHistory10;
    @BindView(R.id.radio_history_20)
    RadioButton radioHistory20;
    @BindView(R.id.tv_history_win_num)
    TextView tvHistoryWinNum;
    @BindView(R.id.tv_history_ping_num)
    TextView tvHistoryPingNum;
    @BindView(R.id.tv_history_lose_num)
    TextView tvHistoryLoseNum;
    @BindView(R.id.tv_history_goal)
    TextView tvHistoryGoal;
    @BindView(R.id.tv_history_sheng_rate)
    TextView tvHistoryShengRate;
    @BindView(R.id.tv_history_win_rate)
    TextView tvHistoryWinRate;
    @BindView(R.id.tv_history_big_rate)
    TextView tvHistoryBigRate;
    @BindView(R.id.rv_history)
    RecyclerView rvVS;
    @BindView(R.id.tv_home_win_num)
    TextView tvHomeWinNum;
    @BindView(R.id.tv_home_ping_num)
    TextView tvHomePingNum;
    @BindView(R.id.tv_home_lose_num)
    TextView tvHomeLoseNum;
    @BindView(R.id.tv_home_goal)
    TextView tvHomeGoal;
    @BindView(R.id.tv_home_sheng_rate)
    TextView tvHomeShengRate;
    @BindView(R.id.tv_home_win_rate)
    TextView tvHomeWinRate;
    @BindView(R.id.tv_home_big_rate)
    TextView tvHomeBigRate;
    @BindView(R.id.tv_away_win_num)
    TextView tvAwayWinNum;
    @BindView(R.id.tv_away_ping_num)
    TextView tvAwayPingNum;
    @BindView(R.id.tv_away_lose_num)
    TextView tvAwayLoseNum;
    @BindView(R.id.tv_away_goal)
    TextView tvAwayGoal;
    @BindView(R.id.tv_away_sheng_rate)
    TextView tvAwayShengRate;
    @BindView(R.id.tv_away_win_rate)
    TextView tvAwayWinRate;
    @BindView(R.id.tv_away_big_rate)
    TextView tvAwayBigRate;
    @BindView(R.id.rv_recent_home)
    RecyclerView rvRecentHome;
    @BindView(R.id.rv_recent_away)
    RecyclerView rvRecentAway;
    @BindView(R.id.cb_history_same_zhu)
    CheckBox cbHistorySameZhu;
    @BindView(R.id.cb_history_same_match)
    CheckBox cbHistorySameMatch;
    @BindView(R.id.cb_recent_same_team)
    CheckBox cbRecentSameTeam;
    @BindView(R.id.cb_recent_same_match)
    CheckBox cbRecentSameMatch;
    @BindView(R.id.cb_away_same_team)
    CheckBox cbAwaySameTeam;
    @BindView(R.id.cb_away_same_match)
    CheckBox cbAwaySameMatch;
    @BindView(R.id.group_history)
    RadioGroup groupHistory;
    @BindView(R.id.group_home)
    RadioGroup groupHome;
    @BindView(R.id.group_away)
    RadioGroup groupAway;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Kept so onDestroyView can release the ButterKnife bindings; it is set to null afterwards so
     * a second unbind cannot happen.
     */
    Unbinder unbinder;
    @BindView(R.id.radio_home_10)
    RadioButton radioHome10;
    @BindView(R.id.radio_home_20)
    RadioButton radioHome20;
    @BindView(R.id.radio_away_10)
    RadioButton radioAway10;
    @BindView(R.id.radio_away_20)
    RadioButton radioAway20;


    /**
     * Request body for the record call, created in lazyInit with the match id. Each checkbox click
     * sets one flag on this same object, so every refetch carries all the filters chosen so far.
     */
    private FootballRecordDTO dto;
    private boolean mSameTeam = false;//同主客
    private boolean mSameCompetition = false;//同赛事
    private boolean mRecent = false;//近期
    /**
     * Latest record request. It is replaced on every getBaseRecord call, and callbacks compare
     * against it to drop responses from older requests.
     */
    private Call first;
    /**
     * Match detail request, kept so onDestroyView can cancel it.
     */
    private Call call;


    /**
     * All three adapters are created in lazyInit and share one row layout; they stay null until
     * then, so the radio listeners and record callback rely on lazyInit having run.
     */
    private BaseQuickAdapter vsAdapter;
    private BaseQuickAdapter recentHomeAdapter;
    private BaseQuickAdapter recentAwayAdapter;

    /**
     * Read from the fragment arguments in init.
     */
    private int mMatchId;
    private int mHomeId;
    private int mAwayId;

    /**
     * Row limits chosen by each radio group, always 10 or 20; both the radio listeners and the
     * record callback trim the cached lists to these.
     */
    private int historyNum = 10;
    private int homeNum = 10;
    private int awayNum = 10;


    /**
     * Stores the three ids in the arguments Bundle under the keys init reads back, so the values
     * survive the fragment being recreated by the system.
     */
    public static DataRecordFragment newInstance(int mMatchId, int homeId, int awayId) {
        DataRecordFragment fragment = new DataRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("matchId", mMatchId);
        bundle.putInt("homeId", homeId);
        bundle.putInt("awayId", awayId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int inflateContentView() {
        // Sets the BaseFragment flag before the layout id is returned; mLoadService, used later
        // for the success and empty states, belongs to that base class.
        loadSir = true;
        return R.layout.fragment_data_record;
    }

    @Override
    public void findViews(View view) {
        // init registers listeners on the bound radio groups, so it depends on this binding having
        // already run.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void init() {
        // Expects creation through newInstance; a missing key makes getInt return 0.
        mMatchId = getArguments().getInt("matchId");
        mHomeId = getArguments().getInt("homeId");
        mAwayId = getArguments().getInt("awayId");
        groupHistory.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the 10 button selects 20. No request is made: the cached list
                // is only re-sliced, so with 25 cached rows and 10 chosen the adapter shows rows 0
                // to 9, and with 15 cached rows and 20 chosen it shows all 15.
                if (checkedId == R.id.radio_history_10) {
                    historyNum = 10;
                } else {
                    historyNum = 20;
                }
                if (vsHistoryList.size() >= historyNum) {
                    vsAdapter.setList(vsHistoryList.subList(0, historyNum));
                } else {
                    vsAdapter.setList(vsHistoryList);
                }
            }
        });
        groupHome.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same re-slicing as the history group, for the home team's cached recent matches.
                if (checkedId == R.id.radio_home_10) {
                    homeNum = 10;
                } else {
                    homeNum = 20;
                }
                // Uses a strict comparison where the history listener uses >=; when the size
                // equals the limit both paths show the same full list.
                if (homeHistoryList.size() > homeNum) {
                    recentHomeAdapter.setList(homeHistoryList.subList(0, homeNum));
                } else {
                    recentHomeAdapter.setList(homeHistoryList);
                }
            }
        });
        groupAway.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same re-slicing for the away team's cached recent matches.
                if (checkedId == R.id.radio_away_10) {
                    awayNum = 10;
                } else {
                    awayNum = 20;
                }
                if (awayHistoryList.size() > awayNum) {
                    recentAwayAdapter.setList(awayHistoryList.subList(0, awayNum));
                } else {
                    recentAwayAdapter.setList(awayHistoryList);
                }
            }
        });
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void lazyInit() {
        // The dto must exist before getBaseRecord sends it. getBaseRecord only enqueues the call,
        // so the adapters created on the next lines exist before its asynchronous callback fills
        // them.
        dto = new FootballRecordDTO();
        dto.setMatchId(mMatchId);
        getBaseRecord();
        initRefreshLayout();
        initVSRv();
        initRecentHomeRv();
        initRecentAwayRv();
        getFootballDetailInfo();
    }

    /**
     * Match detail, null until getFootballDetailInfo succeeds; every row binder skips name
     * coloring while it is null.
     */
    FootballDetailData footballDetailData;

    //计算当前主队，客队的名字颜色
    private void setTeanmColor(BaseViewHolder holder, int homeGoal, int awayGoal, String historyHomeName, String historyAwayName, String homeOrAwayName) {


        // Colors a row's team names from the view of homeOrAwayName. If it equals the row's home
        // team, that name gets the win, loss or draw color from the goal difference and the other
        // name gets the neutral gray; the second block does the same when it equals the row's away
        // team. Example: score 2:1 with the reference team at home gives i = 1, so the home name
        // takes the win color. If the name matches neither side, no color is set.
        if (historyHomeName.equals(homeOrAwayName)) {
            int i = homeGoal - awayGoal;
            if (i > 0) {//赢
                holder.setTextColor(R.id.tv_home_name, Color.parseColor("#FA0004"));
            } else if (i < 0) {//输
                holder.setTextColor(R.id.tv_home_name, Color.parseColor("#009954"));
            } else {//走
                holder.setTextColor(R.id.tv_home_name, Color.parseColor("#1C86F3"));
            }
            holder.setTextColor(R.id.tv_away_name, Color.parseColor("#666666"));
        }
        if (historyAwayName.equals(homeOrAwayName)) {
            // The difference is reversed here so a positive value still means the reference team
            // scored more.
            int i = awayGoal - homeGoal;
            if (i > 0) {//赢
                holder.setTextColor(R.id.tv_away_name, Color.parseColor("#FA0004"));
            } else if (i < 0) {//输
                holder.setTextColor(R.id.tv_away_name, Color.parseColor("#009954"));
            } else {//走
                holder.setTextColor(R.id.tv_away_name, Color.parseColor("#1C86F3"));
            }
            holder.setTextColor(R.id.tv_home_name, Color.parseColor("#666666"));
        }
    }

    //客队近期战绩
    private void initRecentAwayRv() {
        // Rows for the away team's recent matches. Names are colored against this match's away
        // team, so each row shows how that team fared whether it played at home or away.
        recentAwayAdapter = new BaseQuickAdapter<DataRecordData.AwayHistoryListBean, BaseViewHolder>(R.layout.item_football_base_data_record) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, DataRecordData.AwayHistoryListBean item) {
                // The match time is turned into a string before it is passed to DateUtil.getDate2
                // for display.
                holder.setText(R.id.tv_date, DateUtil.getDate2("" + item.getMatchTime()));
                holder.setText(R.id.tv_league_name, item.getCompetitionName());
                holder.setText(R.id.tv_home_name, item.getHomeTeamName());
                holder.setText(R.id.tv_away_name, item.getAwayTeamName());
                holder.setText(R.id.tv_score, item.getHomeScore() + ":" + item.getAwayScore());
                holder.setText(R.id.tv_half_score, "(" + item.getHomeHalfScore() + ":" + item.getAwayHalfScore() + ")");
                //1 赢   2 输   3  走
                int panLuResult = item.getPanLuResult();
                // A null handicap shows "-" instead of the text "null" that concatenation would
                // produce.
                if (item.getPanLu() == null) {
                    holder.setText(R.id.tv_pan, "-");
                } else {
                    holder.setText(R.id.tv_pan, "" + item.getPanLu());
                }
                // Skipped until the detail request returns; that callback calls
                // notifyDataSetChanged so this runs again with the names available.
                if (footballDetailData != null) {
                    setTeanmColor(holder, item.getHomeScore(), item.getAwayScore(), item.getHomeTeamName(), item.getAwayTeamName(), footballDetailData.getAwayTeamName());
                }
                // Outcome codes 1, 2 and 3 set both the label and the handicap text color. Any
                // other code clears the label and restores the default color resource, which is
                // needed because RecyclerView reuses holders and a recycled row would otherwise
                // keep its old color.
                if (panLuResult == 1) {
                    holder.setText(R.id.tv_pan_result, "赢");
                    holder.setTextColor(R.id.tv_pan_result, Color.parseColor("#FA0004"));
                    holder.setTextColor(R.id.tv_pan, Color.parseColor("#FA0004"));
                } else if (panLuResult == 2) {
                    holder.setText(R.id.tv_pan_result, "输");
                    holder.setTextColor(R.id.tv_pan_result, Color.parseColor("#009954"));
                    holder.setTextColor(R.id.tv_pan, Color.parseColor("#009954"));
                } else if (panLuResult == 3) {
                    holder.setText(R.id.tv_pan_result, "走");
                    holder.setTextColor(R.id.tv_pan_result, Color.parseColor("#1C86F3"));
                    holder.setTextColor(R.id.tv_pan, Color.parseColor("#1C86F3"));
                } else {
                    holder.setText(R.id.tv_pan_result, "");
                    holder.setTextColorRes(R.id.tv_pan, R.color.wos_color_333333);
                }
                int jinQiuResult = item.getJinQiuResult();
                // Goal line value, shown as "-" when null.
                if (item.getJinQiu() == null) {
                    holder.setText(R.id.tv_goal, "-");
                } else {
                    holder.setText(R.id.tv_goal, item.getJinQiu());
                }
                // Goal line codes: 1 shows 大, 2 shows 小, 3 shows 走, each with its own color on
                // both views; any other code clears the label and resets the color for reused
                // rows.
                if (jinQiuResult == 1) {
                    holder.setText(R.id.tv_goal_result, "大");
                    holder.setTextColor(R.id.tv_goal_result, Color.parseColor("#FA0004"));
                    holder.setTextColor(R.id.tv_goal, Color.parseColor("#FA0004"));
                } else if (jinQiuResult == 2) {
                    holder.setText(R.id.tv_goal_result, "小");
                    holder.setTextColor(R.id.tv_goal_result, Color.parseColor("#009954"));
                    holder.setTextColor(R.id.tv_goal, Color.parseColor("#009954"));
                } else if (jinQiuResult == 3) {
                    holder.setText(R.id.tv_goal_result, "走");
                    holder.setTextColor(R.id.tv_goal_result, Color.parseColor("#1C86F3"));
                    holder.setTextColor(R.id.tv_goal, Color.parseColor("#1C86F3"));
                } else {
                    holder.setText(R.id.tv_goal_result, "");
                    holder.setTextColorRes(R.id.tv_goal, R.color.wos_color_333333);
                }
            }
        };
        rvRecentAway.setAdapter(recentAwayAdapter);
    }


    //主队近期战绩
    private void initRecentHomeRv() {
        // Rows for the home team's recent matches. The binding matches the away adapter, but names
        // are colored against this match's home team.
        recentHomeAdapter = new BaseQuickAdapter<DataRecordData.HomeHistoryListBean, BaseViewHolder>(R.layout.item_football_base_data_record) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, DataRecordData.HomeHistoryListBean item) {
                holder.setText(R.id.tv_date, DateUtil.getDate2("" + item.getMatchTime()));
                holder.setText(R.id.tv_league_name, item.getCompetitionName());
                holder.setText(R.id.tv_home_name, item.getHomeTeamName());
                holder.setText(R.id.tv_away_name, item.getAwayTeamName());
                holder.setText(R.id.tv_score, item.getHomeScore() + ":" + item.getAwayScore());
                holder.setText(R.id.tv_half_score, "(" + item.getHomeHalfScore() + ":" + item.getAwayHalfScore() + ")");
                //1 赢   2 输   3  走
                int panLuResult = item.getPanLuResult();
                if (item.getPanLu() == null) {
                    holder.setText(R.id.tv_pan, "-");
                } else {
                    holder.setText(R.id.tv_pan, "" + item.getPanLu());
                }
                // Runs only after the detail data arrives; until then the names keep the layout's
                // default color.
                if (footballDetailData != null) {
                    setTeanmColor(holder, item.getHomeScore(), item.getAwayScore(), item.getHomeTeamName(), item.getAwayTeamName(), footballDetailData.getHomeTeamName());
                }
                if (panLuResult == 1) {
                    holder.setText(R.id.tv_pan_result, "赢");
                    holder.setTextColor(R.id.tv_pan_result, Color.parseColor("#FA0004"));
                    holder.setTextColor(R.id.tv_pan, Color.parseColor("#FA0004"));
                } else if (panLuResult == 2) {
                    holder.setText(R.id.tv_pan_result, "输");
                    holder.setTextColor(R.id.tv_pan_result, Color.parseColor("#009954"));
                    holder.setTextColor(R.id.tv_pan, Color.parseColor("#009954"));
                } else if (panLuResult == 3) {
                    holder.setText(R.id.tv_pan_result, "走");
                    holder.setTextColor(R.id.tv_pan_result, Color.parseColor("#1C86F3"));
                    holder.setTextColor(R.id.tv_pan, Color.parseColor("#1C86F3"));
                } else {
                    holder.setText(R.id.tv_pan_result, "");
                    holder.setTextColorRes(R.id.tv_pan, R.color.wos_color_333333);
                }
                int jinQiuResult = item.getJinQiuResult();
                if (item.getJinQiu() == null) {
                    holder.setText(R.id.tv_goal, "-");
                } else {
                    holder.setText(R.id.tv_goal, item.getJinQiu());
                }
                if (jinQiuResult == 1) {
                    holder.setText(R.id.tv_goal_result, "大");
                    holder.setTextColor(R.id.tv_goal_result, Color.parseColor("#FA0004"));
                    holder.setTextColor(R.id.tv_goal, Color.parseColor("#FA0004"));
                } else if (jinQiuResult == 2) {
                    holder.setText(R.id.tv_goal_result, "小");
                    holder.setTextColor(R.id.tv_goal_result, Color.parseColor("#009954"));
                    holder.setTextColor(R.id.tv_goal, Color.parseColor("#009954"));
                } else if (jinQiuResult == 3) {
                    holder.setText(R.id.tv_goal_result, "走");
                    holder.setTextColor(R.id.tv_goal_result, Color.parseColor("#1C86F3"));
                    holder.setTextColor(R.id.tv_goal, Color.parseColor("#1C86F3"));
                } else {
                    holder.setText(R.id.tv_goal_result, "");
                    holder.setTextColorRes(R.id.tv_goal, R.color.wos_color_333333);
                }
            }
        };
        rvRecentHome.setAdapter(recentHomeAdapter);
    }

    //交战历史适配器
    private void initVSRv() {
        // Rows for head-to-head history. Team names go through handleTeamName to wrap long names,
        // and coloring is relative to this match's home team.
        vsAdapter = new BaseQuickAdapter<DataRecordData.VsHistoryListBean, BaseViewHolder>(R.layout.item_football_base_data_record) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, DataRecordData.VsHistoryListBean item) {
                holder.setText(R.id.tv_date, DateUtil.getDate2("" + item.getMatchTime()));
                holder.setText(R.id.tv_league_name, item.getCompetitionName());
                // The display text is wrapped, but coloring below compares the raw names, so a
                // wrapped name still matches the detail team name.
                holder.setText(R.id.tv_home_name, handleTeamName(item.getHomeTeamName()));
                holder.setText(R.id.tv_away_name, handleTeamName(item.getAwayTeamName()));
                holder.setText(R.id.tv_score, item.getHomeScore() + ":" + item.getAwayScore());
                holder.setText(R.id.tv_half_score, "(" + item.getHomeHalfScore() + ":" + item.getAwayHalfScore() + ")");
                //1 赢   2 输   3  走
                int panLuResult = item.getPanLuResult();
                if (item.getPanLu() == null) {
                    holder.setText(R.id.tv_pan, "-");
                } else {
                    holder.setText(R.id.tv_pan, "" + item.getPanLu());
                }
                if (footballDetailData != null) {
                    setTeanmColor(holder, item.getHomeScore(), item.getAwayScore(), item.getHomeTeamName(), item.getAwayTeamName(), footballDetailData.getHomeTeamName());
                }

                if (panLuResult == 1) {
                    holder.setText(R.id.tv_pan_result, "赢");
                    holder.setTextColor(R.id.tv_pan_result, Color.parseColor("#FA0004"));
                    holder.setTextColor(R.id.tv_pan, Color.parseColor("#FA0004"));
                } else if (panLuResult == 2) {
                    holder.setText(R.id.tv_pan_result, "输");
                    holder.setTextColor(R.id.tv_pan_result, Color.parseColor("#009954"));
                    holder.setTextColor(R.id.tv_pan, Color.parseColor("#009954"));
                } else if (panLuResult == 3) {
                    holder.setText(R.id.tv_pan_result, "走");
                    holder.setTextColor(R.id.tv_pan_result, Color.parseColor("#1C86F3"));
                    holder.setTextColor(R.id.tv_pan, Color.parseColor("#1C86F3"));
                } else {
                    holder.setText(R.id.tv_pan_result, "");
                    holder.setTextColorRes(R.id.tv_pan, R.color.wos_color_333333);
                }

                int jinQiuResult = item.getJinQiuResult();
                if (item.getJinQiu() == null) {
                    holder.setText(R.id.tv_goal, "-");
                } else {
                    holder.setText(R.id.tv_goal, item.getJinQiu());
                }
                if (jinQiuResult == 1) {
                    holder.setText(R.id.tv_goal_result, "大");
                    holder.setTextColor(R.id.tv_goal_result, Color.parseColor("#FA0004"));
                    holder.setTextColor(R.id.tv_goal, Color.parseColor("#FA0004"));
                } else if (jinQiuResult == 2) {
                    holder.setText(R.id.tv_goal_result, "小");
                    holder.setTextColor(R.id.tv_goal_result, Color.parseColor("#009954"));
                    holder.setTextColor(R.id.tv_goal, Color.parseColor("#009954"));
                } else if (jinQiuResult == 3) {
                    holder.setText(R.id.tv_goal_result, "走");
                    holder.setTextColor(R.id.tv_goal_result, Color.parseColor("#1C86F3"));
                    holder.setTextColor(R.id.tv_goal, Color.parseColor("#1C86F3"));
                } else {
                    holder.setText(R.id.tv_goal_result, "");
                    holder.setTextColorRes(R.id.tv_goal, R.color.wos_color_333333);
                }
            }
        };
        rvVS.setAdapter(vsAdapter);
    }

    private void initRefreshLayout() {
        // Returns early when the layout was not bound, so no listeners are attached.
        if (mRefreshLayout == null) return;
        // Load-more stays disabled; the empty load-more listener below is never triggered while
        // this is off.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh refetches only the record data; the team names and logos from
                // the detail request are not reloaded.
                getBaseRecord();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    /**
     * Full lists from the last successful response, kept so the radio listeners can re-slice them
     * without a new request; they start empty.
     */
    private List<DataRecordData.VsHistoryListBean> vsHistoryList = new ArrayList<>();
    private List<DataRecordData.HomeHistoryListBean> homeHistoryList = new ArrayList<>();
    private List<DataRecordData.AwayHistoryListBean> awayHistoryList = new ArrayList<>();

    private void getBaseRecord() {
        // Cancels any request still in flight so a slower older response cannot arrive after a
        // newer one.
        if (first != null) {
            first.cancel();
        }
        first = RetrofitService.requestInterface.getBaseRecord(dto);
        // Captures this request so its callbacks can tell whether they still belong to the latest
        // call.
        final Call current = first;
        first.enqueue(new MyCallBack<DataRecordModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                // Drops the response if another getBaseRecord started since. Example: two quick
                // checkbox clicks start requests A and B; if A's reply still comes in, current is
                // A while first is B, so it returns without touching the views.
                if (current != first) return;
                DataRecordModel mData = (DataRecordModel) data;
                DataRecordData dataRecordData = mData.data;
                // A null list leaves the previous cached list and adapter contents unchanged
                // instead of clearing them.
                if (dataRecordData.getVsHistoryList() != null) {//交战历史
                    vsHistoryList = dataRecordData.getVsHistoryList();
                    if (vsHistoryList.size() >= historyNum) {
                        vsAdapter.setList(vsHistoryList.subList(0, historyNum));
                    } else {
                        vsAdapter.setList(vsHistoryList);
                    }
                }
                //交战历史
                DataRecordData.VsResult vsResult = dataRecordData.getVsResult();
                if (vsResult != null) {
                    tvHistoryWinNum.setText(vsResult.getWin() + "");//胜
                    tvHistoryPingNum.setText(vsResult.getTie() + "");//平
                    tvHistoryLoseNum.setText(vsResult.getLose() + "");//负
                    // Builds text such as 进3球失2球 from jqCount 3 and loseCount 2.
                    tvHistoryGoal.setText("进" + vsResult.getJqCount() + "球" + "失" + vsResult.getLoseCount() + "球");
                    // Each rate string goes through getPercent, so null or empty rates show "-".
                    tvHistoryShengRate.setText(getPercent(vsResult.getWinRate()));
                    tvHistoryWinRate.setText(getPercent(vsResult.getPanWinRate()));
                    tvHistoryBigRate.setText(getPercent(vsResult.getPanBigRate()));
                }
                //主队近期
                if (dataRecordData.getHomeHistoryList() != null) {
                    homeHistoryList = dataRecordData.getHomeHistoryList();
                    // Trims to the current radio choice, so rows stay consistent with the selected
                    // 10 or 20 after every refetch.
                    if (homeHistoryList.size() > homeNum) {
                        recentHomeAdapter.setList(homeHistoryList.subList(0, homeNum));
                    } else {
                        recentHomeAdapter.setList(homeHistoryList);
                    }
                }
                DataRecordData.HomeRecentResult homeRecentResult = dataRecordData.getHomeRecentResult();
                if (homeRecentResult != null) {
                    tvHomeWinNum.setText(homeRecentResult.getWin() + "");
                    tvHomePingNum.setText(homeRecentResult.getTie() + "");
                    tvHomeLoseNum.setText(homeRecentResult.getLose() + "");
                    tvHomeGoal.setText("进" + homeRecentResult.getJqCount() + "球" + "失" + homeRecentResult.getLoseCount() + "球");
                    tvHomeShengRate.setText(getPercent(homeRecentResult.getWinRate()));
                    tvHomeWinRate.setText(getPercent(homeRecentResult.getPanWinRate()));
                    tvHomeBigRate.setText(getPercent(homeRecentResult.getPanBigRate()));
                }
                //客队近期
                if (dataRecordData.getAwayHistoryList() != null) {
                    awayHistoryList = dataRecordData.getAwayHistoryList();
                    if (awayHistoryList.size() > awayNum) {
                        recentAwayAdapter.setList(awayHistoryList.subList(0, awayNum));
                    } else {
                        recentAwayAdapter.setList(awayHistoryList);
                    }
                }
                DataRecordData.AwayRecentResult awayRecentResult = dataRecordData.getAwayRecentResult();
                if (awayRecentResult != null) {
                    tvAwayWinNum.setText(awayRecentResult.getWin() + "");
                    tvAwayPingNum.setText(awayRecentResult.getTie() + "");
                    tvAwayLoseNum.setText(awayRecentResult.getLose() + "");
                    tvAwayGoal.setText("进" + awayRecentResult.getJqCount() + "球" + "失" + awayRecentResult.getLoseCount() + "球");
                    tvAwayShengRate.setText(getPercent(awayRecentResult.getWinRate()));
                    tvAwayWinRate.setText(getPercent(awayRecentResult.getPanWinRate()));
                    tvAwayBigRate.setText(getPercent(awayRecentResult.getPanBigRate()));
                }

                // Stops the pull-to-refresh animation before switching the load state to show
                // content.
                refreshEnd();
                mLoadService.showSuccess();
            }

            @Override
            public void onError(BaseModel data) {
                // Stale failures are ignored as well. A current failure ends the refresh and shows
                // the empty state, leaving the previously filled lists in place.
                if (current != first) return;
                refreshEnd();
                mLoadService.showCallback(EmptyCallback.class);
            }
        });
    }


    /**
     * Turns a fractional rate string into a whole percentage, returning "-" for null or empty
     * input.
     */
    private String getPercent(String str) {
        if (str == null || str.length() == 0) {
            return "-";
        }
        // Shifts the decimal point two places and truncates rather than rounds: "0.456" becomes
        // 45.6, and intValue gives "45%". Going through BigDecimal means no extra floating-point
        // multiplication is done.
        BigDecimal v = BigDecimal.valueOf(Double.parseDouble(str)).movePointRight(2);
        return v.intValue() + "%";
    }

    @OnClick({R.id.cb_history_same_match, R.id.cb_history_same_zhu, R.id.cb_recent_same_match, R.id.cb_recent_same_team, R.id.cb_away_same_match, R.id.cb_away_same_team})
    public void onViewClicked(View view) {
        // Each checkbox sets only its own flag on the shared dto from its state after the click;
        // the other flags keep earlier values.
        switch (view.getId()) {
            case R.id.cb_history_same_match:
                dto.setSameCompetition(cbHistorySameMatch.isChecked());
                break;
            case R.id.cb_history_same_zhu:
                dto.setSameTeam(cbHistorySameZhu.isChecked());
                break;
            case R.id.cb_recent_same_match:
                dto.setSameHomeCompetition(cbRecentSameMatch.isChecked());
                break;
            case R.id.cb_recent_same_team:
                dto.setSameHome(cbRecentSameTeam.isChecked());
                break;
            case R.id.cb_away_same_match:
                dto.setSameAwayCompetition(cbAwaySameMatch.isChecked());
                break;
            case R.id.cb_away_same_team:
                dto.setSameAway(cbAwaySameTeam.isChecked());
                break;
        }
        // Every filter change refetches all three sections, because one request carries the flags
        // for all of them.
        getBaseRecord();
    }

    private void refreshEnd() {
        // Null-checked because callbacks may run when the refresh layout is not bound.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    private void getFootballDetailInfo() {
        // Stored in call so onDestroyView can cancel it. Unlike getBaseRecord, it is sent once
        // from lazyInit and not on refresh.
        call = RetrofitService.requestInterface.getFootballDetail(mMatchId);
        call.enqueue(new MyCallBack<FootballDetailModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                FootballDetailModel mData = (FootballDetailModel) data;
                footballDetailData = mData.data;
                if (footballDetailData != null) {
                    tvHomeName.setText(footballDetailData.getHomeTeamName());
                    tvAwayName.setText(footballDetailData.getAwayTeamName());
                    // Loads both team logos with Glide into the header image views.
                    Glide.with(getActivity()).load(footballDetailData.getHomeLogo()).into(imgHomeIcon);
                    Glide.with(getActivity()).load(footballDetailData.getAwayLogo()).into(imgAwayIcon);
                    // Rebinds every visible row so the adapters' convert methods run again, this
                    // time with footballDetailData set, and apply name colors.
                    vsAdapter.notifyDataSetChanged();
                    recentHomeAdapter.notifyDataSetChanged();
                    recentAwayAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseModel data) {

            }
        });
    }

    private String handleTeamName(String str) {
        // Names longer than five characters are split into two lines after the fifth character,
        // for example "ABCDEFG" becomes "ABCDE" and "FG"; names of five or fewer characters are
        // returned unchanged.
        if (str.length() > 5) {
            String substring = str.substring(0, 5);
            String substring1 = str.substring(5, str.length());
            return substring + "\n" + substring1;
        }
        return str;
    }

    @Override
    public void onDestroyView() {
        // Both requests are cancelled before unbinding so their callbacks do not write to views
        // that are being released.
        if (first != null && !first.isCanceled()) {
            first.cancel();
        }
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Called last so the base class tears down after this fragment's own cleanup.
        super.onDestroyView();
    }
}
