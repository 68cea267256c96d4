/*
 * Shows one team's season detail as two lists that take turns in a single RecyclerView: the team's
 * past league finishes and its current schedule. Callers start it through openActivity, which puts
 * the team name and three ids into the intent, and init reads them back, builds both adapters and
 * loads the rank history first. The segment tab and pull-to-refresh both use positionTag to decide
 * which request to send. Each request's success handler attaches its adapter only if its tab is
 * still the selected one. Tapping a rank row opens the league detail for that row's competition
 * season.
 */
package com.pelrorex.activity.football;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.R;
import com.pelrorex.activity.BaseActivity;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.football.CurrentScheduleData;
import com.pelrorex.model.football.CurrentScheduleListModel;
import com.pelrorex.model.football.RankHistoryData;
import com.pelrorex.model.football.RankHistorylListModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/**
 * 球队赛季详情（历史排名、本季赛程）
 */
public class FootballTeamRankDetailActivity extends BaseActivity {
    /**
     * Intent extra keys written by openActivity and read back in init; both sides must use the
     * same key, since a missing int extra silently reads as 0.
     */
    public static final String KEY_TEAM_NAME = "teamName";
    public static final String KEY_MATCH_ID = "matchId";
    public static final String KEY_COM_ID = "competitionId";
    public static final String KEY_TEAM_ID = "teamId";
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mSlidingTabLayout)
    SegmentTabLayout mSlidingTabLayout;
    /**
     * Both adapters live as long as the activity; switching tabs swaps which one the RecyclerView
     * shows instead of rebuilding it, so each keeps its last loaded list.
     */
    BaseQuickAdapter rankAdapter;
    BaseQuickAdapter scheduleAdapter;

    /**
     * Holds only the schedule request, which onDestroy cancels; getHistoryRank keeps its Call in a
     * local variable.
     */
    private Call call;
    private String teamName;
    private int matchId, competitionId, teamId;

    /**
     * Builds the intent with exactly the keys init reads, so callers should use this rather than
     * filling extras by hand.
     */
    public static void openActivity(Context context, String teamName, int matchId, int competitionId, int teamId) {
        Intent intent = new Intent();
        intent.putExtra(KEY_TEAM_NAME, teamName);
        intent.putExtra(KEY_MATCH_ID, matchId);
        intent.putExtra(KEY_COM_ID, competitionId);
        intent.putExtra(KEY_TEAM_ID, teamId);
        intent.setClass(context, FootballTeamRankDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_football_team_rank_detail;
    }

    @Override
    public void findViews() {

    }

    @Override
    public void init() {
        teamName = getIntent().getStringExtra(KEY_TEAM_NAME);
        // getIntExtra returns 0 when the extra is absent, so a launch without ids sends
        // competition 0 and team 0 to both requests.
        matchId = getIntent().getIntExtra(KEY_MATCH_ID, 0);
        competitionId = getIntent().getIntExtra(KEY_COM_ID, 0);
        teamId = getIntent().getIntExtra(KEY_TEAM_ID, 0);
        setTitleText(teamName);
        setLeftOperateText();
        // intRankList attaches rankAdapter, so the history list is what the RecyclerView shows
        // before any data arrives; initscheduleAdapter only builds the schedule adapter without
        // attaching it.
        intRankList();
        initscheduleAdapter();
        // First load is for tab 0; positionTag starts at the int default 0, which matches the
        // first segment.
        getHistoryRank(competitionId, teamId);
        // Only pull-to-refresh is enabled; each request replaces the whole list, so there is
        // nothing to page in.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh reloads whichever tab is current: 0 means rank history, any other value
            // means the schedule.
            if (positionTag == 0) {
                getHistoryRank(competitionId, teamId);
            } else {
                getCurrentSchedule();
            }
        });
        // The order of these titles fixes the meaning of positionTag: index 0 is rank history,
        // index 1 is the current schedule.
        String[] mTitles = {
                getResources().getString(R.string.wos_rank_history),
                getResources().getString(R.string.wos_current_schedule)
        };
        mSlidingTabLayout.setTabData(mTitles);
        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // positionTag is set before the request goes out, so when the reply arrives its
                // success handler can see whether its tab is still showing. Each selection fetches
                // again rather than reusing the list already in the adapter.
                positionTag = position;
                if (position == 0) {
                    getHistoryRank(competitionId, teamId);
                } else {
                    getCurrentSchedule();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    @Override
    public void addListeners() {

    }

    private void intRankList() {
        rankAdapter = new BaseQuickAdapter<RankHistoryData, BaseViewHolder>(R.layout.wos_item_rank) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, RankHistoryData rankHistoryData) {
                //setText用来设置文本
                baseViewHolder.setText(R.id.year, rankHistoryData.year);
                baseViewHolder.setText(R.id.name, rankHistoryData.competitionName);
                // The label text is joined directly to the number, so position 3 shows as 名次3.
                baseViewHolder.setText(R.id.rank, "名次" + rankHistoryData.position);
                // Rows are striped by adapter position: even positions (0, 2, 4…) white, odd ones
                // light grey, so the third row, at position 2, is white.
                if (baseViewHolder.getAdapterPosition() % 2 == 0) {
                    baseViewHolder.getView(R.id.root).setBackgroundColor(getContext().getResources().getColor(R.color.color_white));
                } else {
                    baseViewHolder.getView(R.id.root).setBackgroundColor(getContext().getResources().getColor(R.color.wos_color_F5F6F8));
                }

            }
        };
        rankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // getData is the filtered list passed to setList, so the click position indexes
                // straight into it.
                RankHistoryData rankHistoryData = (RankHistoryData) baseQuickAdapter.getData().get(position);
                String name = rankHistoryData.competitionName;
                String year = rankHistoryData.year;
                // The title joins competition name, year and the season suffix with no separators,
                // e.g. name "X" and year "Y" give "XY赛季". The competition and season ids come from
                // the tapped row, not from this screen's extras.
                FootballLeagueDetailActivity.openActivity(FootballTeamRankDetailActivity.this, name + year + "赛季", rankHistoryData.competitionId, rankHistoryData.seasonId);
            }
        });
        mRecyclerView.setAdapter(rankAdapter);
    }

    private void initscheduleAdapter() {
        scheduleAdapter = new BaseQuickAdapter<CurrentScheduleData, BaseViewHolder>(R.layout.wos_item_schedule) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, CurrentScheduleData scheduleData) {
                //setText用来设置文本
                baseViewHolder.setText(R.id.year, DateUtil.formatUTC(scheduleData.matchTime, DateUtil.formatFrontTwo));
                baseViewHolder.setText(R.id.match_name, scheduleData.competitionName);
                baseViewHolder.setText(R.id.team_home, scheduleData.homeTeamName);
                // Full-time score followed by the half-time score in brackets, e.g. 2 and 1 at
                // full time with 1 and 0 at half time shows 2:1(1:0).
                baseViewHolder.setText(R.id.result, scheduleData.homeScore + ":" + scheduleData.awayScore + "(" + scheduleData.homeHalfScore + ":" + scheduleData.awayHalfScore + ")");
                baseViewHolder.setText(R.id.team_away, scheduleData.awayTeamName);
                // Shown team is found by exact name match: its side gets the dark colour and the
                // opponent grey. If neither name matches, neither branch runs and no text colour
                // is set here.
                if (teamName.equals(scheduleData.homeTeamName)) {
                    ((TextView) baseViewHolder.getView(R.id.team_home)).setTextColor(getContext().getResources().getColor(R.color.wos_color_333333));
                    ((TextView) baseViewHolder.getView(R.id.team_away)).setTextColor(getContext().getResources().getColor(R.color.wos_color_999999));
                }
                if (teamName.equals(scheduleData.awayTeamName)) {
                    ((TextView) baseViewHolder.getView(R.id.team_home)).setTextColor(getContext().getResources().getColor(R.color.wos_color_999999));
                    ((TextView) baseViewHolder.getView(R.id.team_away)).setTextColor(getContext().getResources().getColor(R.color.wos_color_333333));
                }
            }
        };
    }

    private void getHistoryRank(int competitionId, int teamId) {
        Call call = RetrofitService.requestInterface.historyRank(competitionId, teamId);
        call.enqueue(new MyCallBack<RankHistorylListModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // Refresh is finished in every outcome, so the spinner stops whether the call
                // succeeds, errors or fails.
                mRefreshLayout.finishRefresh();
                List<RankHistoryData> rankHistoryData = ((RankHistorylListModel) baseModel).items;
                List<RankHistoryData> datas = new ArrayList<>();
                // Keeps only rows whose position is above 0; for rows with positions 1, 0 and 4,
                // two rows are shown.
                for (int i = 0; i < rankHistoryData.size(); i++) {
                    if (rankHistoryData.get(i).position > 0) {
                        datas.add(rankHistoryData.get(i));
                    }
                }
                rankAdapter.setList(datas);
                // The reply may arrive after the user has moved to the schedule tab. Attaching
                // only while tab 0 is selected keeps a late reply from covering the schedule list,
                // and the data still sits in rankAdapter for when the user switches back.
                if (positionTag == 0) {
                    mRecyclerView.setAdapter(rankAdapter);
                }
            }

            @Override
            public void onError(BaseModel baseModel) {
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                mRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Index of the selected segment: onTabSelect writes it, and the refresh listener and both
     * success handlers read it.
     */
    int positionTag;

    private void getCurrentSchedule() {
        // Stored in the field so onDestroy can cancel it; each new schedule request overwrites the
        // reference, so only the latest one is held.
        call = RetrofitService.requestInterface.currentSchedule(competitionId, teamId);
        call.enqueue(new MyCallBack<CurrentScheduleListModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // Returns without touching views when the refresh layout reference is already
                // null.
                if (mRefreshLayout == null)
                    return;
                mRefreshLayout.finishRefresh();
                List<CurrentScheduleData> scheduleData = ((CurrentScheduleListModel) baseModel).items;
                // Schedule items go to the adapter unfiltered, unlike the history list.
                scheduleAdapter.setList(scheduleData);
                // Same check as for history: attach only while a non-zero tab is selected.
                if (positionTag != 0) {
                    mRecyclerView.setAdapter(scheduleAdapter);
                }
            }

            @Override
            public void onError(BaseModel baseModel) {
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                mRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // call stays null until the schedule tab is first used, so this only cancels a schedule
        // request that was started and not yet cancelled.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }
}
