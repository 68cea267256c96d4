/*
 * Lists a team's fixtures. It reads the team name and id from the intent, titles the page with the
 * name, and requests the schedule for that id, repeating the request on pull-to-refresh. Each row
 * shows the date, the competition and both team names; the team whose name equals the page's team
 * is drawn in the darker colour and its opponent in the lighter one. Both the error and the
 * success paths end the refresh through refreshEnd.
 */
package com.pelrorex.activity.football;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.R;
import com.pelrorex.activity.BaseActivity;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.football.DataScheduleData;
import com.pelrorex.model.football.DataScheduleModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.DateUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FootballMoreScheduleActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public static final String KEY_TEAM_NAME = "teamName";
    public static final String KEY_TEAM_ID = "teamId";
    private String teamName;
    /**
     * Defaults to 0 when the extra is missing, and is sent to getBaseSchedule as a string.
     */
    private int teamId;

    public static void openActivity(Context context, String teamName, int teamId) {
        Intent intent = new Intent();
        intent.putExtra(KEY_TEAM_NAME, teamName);
        intent.putExtra(KEY_TEAM_ID, teamId);
        intent.setClass(context, FootballMoreScheduleActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void findViews() {

    }

    @Override
    public void init() {
        teamName = getIntent().getStringExtra(KEY_TEAM_NAME);
        teamId = getIntent().getIntExtra(KEY_TEAM_ID, 0);
        setTitleText(teamName);
        setLeftOperateText();
        // The adapter must exist before getData, because the success callback calls setList on it.
        initAdater();
        getData();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    @Override
    public void addListeners() {

    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_football_schedule_more;
    }

    /**
     * Set by initAdater, which init calls before getData, so the success callback always finds it
     * assigned.
     */
    private BaseQuickAdapter dataAdapter;

    private void initAdater() {
        dataAdapter = new BaseQuickAdapter<DataScheduleData, BaseViewHolder>(
                R.layout.item_football_base_data_schedule
        ) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, DataScheduleData item) {
                // matchTime is turned into a string before DateUtil.getDate2 formats it.
                helper.setText(R.id.tv_date, DateUtil.getDate2(item.getMatchTime() + ""));
                helper.setText(R.id.tv_league_name, item.getCompetitionName());
                helper.setText(R.id.tv_home_name, item.getHomeTeamName());
                helper.setText(R.id.tv_away_name, item.getAwayTeamName());

                // Colours are set only when a name matches; a row that matches neither team keeps
                // whatever colours its view already had.
                if(teamName.equals(item.getHomeTeamName())){
                    ((TextView) helper.getView(R.id.tv_home_name)).setTextColor(getContext().getResources().getColor(R.color.wos_color_333333));
                    ((TextView) helper.getView(R.id.tv_away_name)).setTextColor(getContext().getResources().getColor(R.color.wos_color_999999));
                }

                // This check runs after the home check, so when both names equal teamName, the
                // away styling is applied last.
                if(teamName.equals(item.getAwayTeamName())){
                    ((TextView) helper.getView(R.id.tv_home_name)).setTextColor(getContext().getResources().getColor(R.color.wos_color_999999));
                    ((TextView) helper.getView(R.id.tv_away_name)).setTextColor(getContext().getResources().getColor(R.color.wos_color_333333));
                }
                
            }

        };

        mRecyclerView.setAdapter(dataAdapter);

    }

    private void getData() {
        RetrofitService.requestInterface.getBaseSchedule(String.valueOf(teamId), false)
                .enqueue(new MyCallBack<DataScheduleModel>() {
                    @Override
                    public void onError(BaseModel model) {
                        refreshEnd();
                    }

                    @Override
                    public void onSuccess(BaseModel model) {
                        // The cast assumes that the schedule endpoint yields a DataScheduleModel;
                        // its items replace every previous row in the adapter.
                        DataScheduleModel dataModel = (DataScheduleModel) model;
                        List<DataScheduleData> data = dataModel.items;
                        dataAdapter.setList(data);
                        refreshEnd();
                    }
                });
    }

    private void refreshEnd() {
        // The null check lets a late callback skip the refresh layout when that field has already
        // been cleared.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }

    }
}
