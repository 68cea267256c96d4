/*
 * Lists upcoming matches for the home team and the away team, with one schedule request per team.
 * The "more" links open each team's full schedule. Team ids come from the arguments. Team names
 * come from the match detail, which setDetailData may supply or getData fetches from the parent
 * FootballDataFragment. Every request is tracked, so onDestroyView can cancel them all.
 */
package com.pelrorex.fragment.football;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.R;
import com.pelrorex.activity.football.FootballMoreScheduleActivity;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.football.DataScheduleData;
import com.pelrorex.model.football.DataScheduleModel;
import com.pelrorex.model.football.FootballDetailData;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.DateUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 数据-赛程：主客队接下来的比赛，“更多”打开球队全部赛程
 */
public class DataScheduleFragment extends BaseFragment {

    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.tv_away_name)
    TextView tvAwayName;
    @BindView(R.id.rv_away)
    RecyclerView rvAway;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    Unbinder unbinder;

    private int mHomeId, mAwayId;
    private FootballDetailData detailData;
    private BaseQuickAdapter<DataScheduleData, BaseViewHolder> homeAdapter, awayAdapter;
    /**
     * Each getData adds two calls. The list is emptied only in onDestroyView, after every call is
     * cancelled.
     */
    private final List<Call<DataScheduleModel>> scheduleCalls = new ArrayList<>();

    public static DataScheduleFragment newInstance(int homeId, int awayId) {
        DataScheduleFragment fragment = new DataScheduleFragment();
        Bundle args = new Bundle();
        args.putInt("homeId", homeId);
        args.putInt("awayId", awayId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only stores the detail and does not reload. The next getData uses it for the names and the
     * "more" links.
     */
    public void setDetailData(FootballDetailData detailData) {
        this.detailData = detailData;
    }

    @Override
    public int inflateContentView() {
        return R.layout.fragment_data_schedule;
    }

    @Override
    public void findViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void init() {
        // Requires creation through newInstance. Otherwise getArguments is null and this throws.
        mHomeId = getArguments().getInt("homeId");
        mAwayId = getArguments().getInt("awayId");
        homeAdapter = scheduleAdapter();
        awayAdapter = scheduleAdapter();
        rvHome.setAdapter(homeAdapter);
        rvAway.setAdapter(awayAdapter);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getData());
    }

    @Override
    public void addListeners() {
    }

    @Override
    public void lazyInit() {
        getData();
    }

    private BaseQuickAdapter<DataScheduleData, BaseViewHolder> scheduleAdapter() {
        return new BaseQuickAdapter<DataScheduleData, BaseViewHolder>(R.layout.item_football_base_data_schedule) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, DataScheduleData item) {
                // The numeric matchTime becomes a string by concatenation before DateUtil.getDate2
                // formats it.
                helper.setText(R.id.tv_date, DateUtil.getDate2(item.getMatchTime() + ""));
                helper.setText(R.id.tv_league_name, item.getCompetitionName());
                helper.setText(R.id.tv_home_name, item.getHomeTeamName());
                helper.setText(R.id.tv_away_name, item.getAwayTeamName());
            }
        };
    }

    private void getData() {
        // 比赛详情可能晚于本页创建才到，取父页面保存的
        if (detailData == null && getParentFragment() instanceof FootballDataFragment) {
            detailData = ((FootballDataFragment) getParentFragment()).getFootballDetailData();
        }
        // Names are filled only when the detail exists. The two lists still load because they
        // depend only on the team ids.
        if (detailData != null) {
            tvHomeName.setText(detailData.getHomeTeamName());
            tvAwayName.setText(detailData.getAwayTeamName());
        }
        getSchedule(mHomeId, homeAdapter);
        getSchedule(mAwayId, awayAdapter);
    }

    private void getSchedule(int teamId, BaseQuickAdapter<DataScheduleData, BaseViewHolder> adapter) {
        // The team id is sent as a string.
        Call<DataScheduleModel> call = RetrofitService.requestInterface.getBaseSchedule(String.valueOf(teamId), true);
        scheduleCalls.add(call);
        call.enqueue(new MyCallBack<DataScheduleModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        // Whichever team's reply comes first, success or error, ends the
                        // pull-to-refresh.
                        refreshEnd();
                        adapter.setList(((DataScheduleModel) model).items);
                    }

                    @Override
                    public void onError(BaseModel model) {
                        refreshEnd();
                    }
                });
    }

    private void refreshEnd() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    @OnClick({R.id.tv_home_more, R.id.tv_away_more})
    public void onViewClicked(View view) {
        // Without the detail there is no team name for the next screen, so the tap is ignored.
        if (detailData == null) {
            return;
        }
        if (view.getId() == R.id.tv_home_more) {
            FootballMoreScheduleActivity.openActivity(getContext(), detailData.getHomeTeamName(), mHomeId);
        } else {
            FootballMoreScheduleActivity.openActivity(getContext(), detailData.getAwayTeamName(), mAwayId);
        }
    }

    @Override
    public void onDestroyView() {
        // Every tracked call is cancelled, finished ones included, before the views are unbound.
        for (Call<DataScheduleModel> call : scheduleCalls) {
            call.cancel();
        }
        scheduleCalls.clear();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
