/*
 * Shows where the home and away teams rank in this competition, the competition's standings table
 * and a horizontal promotion legend. Loading needs the match detail, which comes from
 * setDetailData or, at lazyInit, from the parent FootballDataFragment. Without it a refresh simply
 * ends. getData sends two independent requests, team rank and competition rank, and only the
 * team-rank reply ends the pull-to-refresh. onDestroyView cancels both calls.
 */
package com.pelrorex.fragment.football;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.R;
import com.pelrorex.activity.football.FootballLeagueDetailActivity;
import com.pelrorex.activity.football.FootballTeamRankDetailActivity;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.football.CompetionRankData;
import com.pelrorex.model.football.CompetionRankModel;
import com.pelrorex.model.football.FootballDetailData;
import com.pelrorex.model.football.FootballRankData;
import com.pelrorex.model.football.FootballRankModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/**
 * 数据-排名：主客队在本赛事的排名、联赛积分榜
 */
public class DataRankFragment extends BaseFragment {

    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.tv_home_before)
    TextView tvHomeBefore;
    @BindView(R.id.tv_away_name)
    TextView tvAwayName;
    @BindView(R.id.rv_away)
    RecyclerView rvAway;
    @BindView(R.id.tv_away_before)
    TextView tvAwayBefore;
    @BindView(R.id.tv_competiton)
    TextView tvCompetiton;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.rv_competiton)
    RecyclerView rvCompetiton;
    @BindView(R.id.legend)
    RecyclerView recyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    Unbinder unbinder;

    /**
     * Read from the arguments in init. mMatchId is only passed on to the history rank screen.
     */
    private int mMatchId, mHomeId, mAwayId;
    private FootballDetailData detailData;
    /**
     * Last team-rank reply. It supplies the year and season id that the competition-name click
     * needs.
     */
    private FootballRankData rankData;
    private BaseQuickAdapter<CompetionRankData.RanksBean, BaseViewHolder> homeAdapter, awayAdapter, competitonAdapter;
    private BaseQuickAdapter<CompetionRankData.PromotionsBean, BaseViewHolder> legendAdapter;
    /**
     * Only the latest call of each kind is held, because each getData replaces them.
     */
    private Call call, callCompetion;

    /**
     * The argument keys set here are the ones init reads back.
     */
    public static DataRankFragment newInstance(int matchId, int homeId, int awayId) {
        DataRankFragment fragment = new DataRankFragment();
        Bundle args = new Bundle();
        args.putInt("matchId", matchId);
        args.putInt("homeId", homeId);
        args.putInt("awayId", awayId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 比赛详情（赛事、球队名）；页面已显示时立即刷新
     */
    public void setDetailData(FootballDetailData detailData) {
        this.detailData = detailData;
        // A non-null mRefreshLayout means the views are bound, so the reload can touch them.
        // Before that, lazyInit does the load.
        if (detailData != null && mRefreshLayout != null) {
            getData();
        }
    }

    @Override
    public int inflateContentView() {
        return R.layout.fragment_data_rank;
    }

    @Override
    public void findViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void init() {
        // Requires creation through newInstance. Without arguments, getArguments returns null and
        // this line throws.
        mMatchId = getArguments().getInt("matchId");
        mHomeId = getArguments().getInt("homeId");
        mAwayId = getArguments().getInt("awayId");
        // Three separate instances from the same factory, one per list, so setList on one does not
        // affect the others.
        homeAdapter = FootballLeagueDetailActivity.rankAdapter();
        awayAdapter = FootballLeagueDetailActivity.rankAdapter();
        competitonAdapter = FootballLeagueDetailActivity.rankAdapter();
        rvHome.setAdapter(homeAdapter);
        rvAway.setAdapter(awayAdapter);
        rvCompetiton.setAdapter(competitonAdapter);
        legendAdapter = FootballLeagueDetailActivity.legendAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(legendAdapter);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getData());
        // 赛事名打开联赛积分榜详情
        tvCompetiton.setOnClickListener(v -> {
            if (detailData != null && rankData != null) {
                // The title joins the competition name, the season year from the rank reply and
                // the season suffix. A tap does nothing until both the detail and a team-rank
                // reply are present.
                FootballLeagueDetailActivity.openActivity(getContext(), detailData.getCompetitionName() + rankData.getYear() + "赛季",
                        detailData.getCompetitionId(), rankData.getSeasonId());
            }
        });
    }

    @Override
    public void addListeners() {
    }

    @Override
    public void lazyInit() {
        // Fallback for when setDetailData was not called before the page first became visible.
        if (detailData == null && getParentFragment() instanceof FootballDataFragment) {
            detailData = ((FootballDataFragment) getParentFragment()).getFootballDetailData();
        }
        getData();
    }

    private void getData() {
        // With no detail there is nothing to query, so only the refresh spinner is stopped.
        if (detailData == null) {
            mRefreshLayout.finishRefresh();
            return;
        }
        tvHomeName.setText(detailData.getHomeTeamName());
        tvAwayName.setText(detailData.getAwayTeamName());
        tvCompetiton.setText(detailData.getCompetitionName());
        // The competition id comes from the detail, while the team ids come from the arguments.
        call = RetrofitService.requestInterface.getTeamRank(detailData.getCompetitionId(), mHomeId, mAwayId);
        call.enqueue(new MyCallBack<FootballRankModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // Ends the refresh on this reply alone, without waiting for the competition
                // request.
                refreshEnd();
                rankData = ((FootballRankModel) baseModel).data;
                // A null tvYear means the view was unbound while the request was in flight.
                // rankData is still stored, but no view is touched.
                if (rankData != null && tvYear != null) {
                    tvYear.setText(rankData.getYear());
                    homeAdapter.setList(rankData.getHomeRanks());
                    awayAdapter.setList(rankData.getAwayRanks());
                }
            }

            @Override
            public void onError(BaseModel baseModel) {
                refreshEnd();
            }
        });
        // 当前赛季积分榜
        callCompetion = RetrofitService.requestInterface.getCompetionRank(detailData.getCompetitionId());
        callCompetion.enqueue(new MyCallBack<CompetionRankModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // This reply never ends the refresh, and its error case leaves the standings and
                // legend unchanged.
                CompetionRankData data = ((CompetionRankModel) baseModel).data;
                if (data != null && rvCompetiton != null) {
                    competitonAdapter.setList(data.getRanks());
                    legendAdapter.setList(data.getPromotions());
                }
            }

            @Override
            public void onError(BaseModel baseModel) {
            }
        });
    }

    private void refreshEnd() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    @OnClick({R.id.tv_home_before, R.id.tv_away_before})
    public void onViewClicked(View view) {
        // Both history links do nothing until the match detail is known.
        if (detailData == null) {
            return;
        }
        // 历史排名：球队各赛季排名与本季赛程
        if (view.getId() == R.id.tv_home_before) {
            FootballTeamRankDetailActivity.openActivity(getContext(), detailData.getHomeTeamName(), mMatchId, detailData.getCompetitionId(), mHomeId);
        } else {
            FootballTeamRankDetailActivity.openActivity(getContext(), detailData.getAwayTeamName(), mMatchId, detailData.getCompetitionId(), mAwayId);
        }
    }

    @Override
    public void onDestroyView() {
        // Pending replies are cancelled before unbinding, so their callbacks don't run against a
        // view that is going away.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        if (callCompetion != null && !callCompetion.isCanceled()) {
            callCompetion.cancel();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
