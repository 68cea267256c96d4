/*
 * Shows a football league's standings table for one competition and season, with a horizontal
 * legend of promotion and relegation zone colours. init reads the league name, competition id and
 * season id from the intent, sets up both lists, and then requests the standings; pull-to-refresh
 * repeats the same request, and load-more is turned off. A successful response fills the rank
 * adapter from getRanks and the legend adapter from getPromotions, and every callback path ends
 * the refresh indicator. rankAdapter and legendAdapter are static factories, so an adapter can be
 * built without an instance of this activity.
 */
package com.pelrorex.activity.football;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.R;
import com.pelrorex.activity.BaseActivity;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.football.CompetionRankData;
import com.pelrorex.model.football.CompetionRankModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public class FootballLeagueDetailActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.legend)
    RecyclerView recyclerView;

    /**
     * When an extra is missing, both ids default to 0, and that 0 is sent unchanged in the
     * standings request.
     */
    private int competitionId;
    private int seasonId;
    private String leagueName;

    BaseQuickAdapter rankAdapter ;
    BaseQuickAdapter imageAdapter ;

    /**
     * Extra keys that openActivity writes and init reads back.
     */
    public static final String KEY_MATCH_ID = "seasonId";
    public static final String KEY_TEAM_NAME = "leagueName";
    public static final String KEY_COM_ID = "competitionId";
    public static final String KEY_TEAM_ID = "teamId";

    int positionTag;
    /**
     * Only the latest request is kept; each refresh replaces it, so onDestroy cancels only the
     * most recent one.
     */
    private Call call;

    /**
     * teamName is stored under KEY_TEAM_NAME and later becomes the bold page title.
     */
    public static void openActivity(Context context, String teamName,int competitionId,int seasonId) {
        Intent intent = new Intent();
        intent.putExtra(KEY_TEAM_NAME, teamName);
        intent.putExtra(KEY_COM_ID, competitionId);
        intent.putExtra(KEY_MATCH_ID, seasonId);
        intent.setClass(context, FootballLeagueDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_football_league_detail;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void findViews() {

    }

    @Override
    public void init() {

        leagueName = getIntent().getStringExtra(KEY_TEAM_NAME);
        seasonId = getIntent().getIntExtra(KEY_MATCH_ID, 0);
        competitionId = getIntent().getIntExtra(KEY_COM_ID, 0);
        setTitleTextBold(leagueName);
        setLeftOperateText();

        //积分表
        intRankList();
        // Both adapters must exist before getCompetionRank runs, because its success callback
        // calls setList on each of them.
        initFootList();
        //联赛表
        getCompetionRank();
        mRefreshLayout.setEnableLoadMore(false);
        // A refresh re-runs the same competition and season query and does not page.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getCompetionRank());

    }

    @Override
    public void addListeners() {

    }


    private void intRankList() {
        rankAdapter = rankAdapter();
        mRecyclerView.setAdapter(rankAdapter);


    }


    /**
     * 积分榜行（名次、球队、赛、胜、平、负、进、失、积分），比赛详情的排名页也用
     */
    public static BaseQuickAdapter<CompetionRankData.RanksBean, BaseViewHolder> rankAdapter() {
        return new BaseQuickAdapter<CompetionRankData.RanksBean, BaseViewHolder>(R.layout.item_competion_rank) {

            @Override
            protected void convert(@NotNull BaseViewHolder helper, CompetionRankData.RanksBean item) {


                // Numbers are turned into strings with + "" because setText with a plain int would
                // be read as a string resource id.
                helper.setText(R.id.tv_rank, item.getPosition() + "");
                helper.setText(R.id.tv_name, item.getTeamName());
                helper.setText(R.id.tv_matched_num, item.getTotal() + "");
                helper.setText(R.id.tv_win_num, item.getWon() + "");
                helper.setText(R.id.tv_ping_num, item.getDraw() + "");
                helper.setText(R.id.tv_lose_num, item.getLoss() + "");
                helper.setText(R.id.tv_goal_num, item.getGoals() + "");
                helper.setText(R.id.tv_goal_lose, item.getGoalsAgainst() + "");
                helper.setText(R.id.tv_score, item.getPoints() + "");
                // The else branch resets the background because a recycled row may still carry the
                // previous team's colour; Color.parseColor accepts forms like #RRGGBB or #AARRGGBB
                // and throws IllegalArgumentException for other forms.
                if(!TextUtils.isEmpty(item.getPromotionColor())){
                    ((TextView)helper.getView(R.id.tv_name)).setBackgroundColor(Color.parseColor(item.getPromotionColor()));
                } else {
                    ((TextView)helper.getView(R.id.tv_name)).setBackgroundColor(Color.TRANSPARENT);
                }

            }
        };
    }

    // Horizontal legend of promotion zones and their colors
    private void initFootList() {
        imageAdapter = legendAdapter();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(imageAdapter);
    }


    /**
     * 升降级区图例（颜色、名称），比赛详情的排名页也用
     */
    public static BaseQuickAdapter<CompetionRankData.PromotionsBean, BaseViewHolder> legendAdapter() {
        return new BaseQuickAdapter<CompetionRankData.PromotionsBean, BaseViewHolder>(R.layout.item_foot_league) {


            @Override
            protected void convert(@NotNull BaseViewHolder helper, CompetionRankData.PromotionsBean item) {
                // The colour string goes through Color.parseColor, so only parseable forms such as
                // #RRGGBB get past this line without an exception.
                if(!TextUtils.isEmpty(item.color)){
                    helper.getView(R.id.view).setBackgroundColor(Color.parseColor(item.color));
                }
                helper.setText(R.id.name, item.name);

            }
        };
    }


    //获取联赛积分榜
    private void getCompetionRank() {

        call = RetrofitService.requestInterface.getCompetionRank(competitionId, seasonId);
        call.enqueue(new MyCallBack<CompetionRankModel>() {
            @Override
            public void onError(BaseModel model) {
                // Stops the refresh indicator even when the server reports an error, and leaves
                // the current rows as they are.
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                mRefreshLayout.finishRefresh();
                CompetionRankModel model = (CompetionRankModel) baseModel;
                // A null model or null data keeps the old lists; non-null data replaces both lists
                // with whatever getRanks and getPromotions return.
                if (model != null) {
                    if (model.data != null) {
                        List<CompetionRankData.RanksBean> ranks = model.data.getRanks();
                        rankAdapter.setList(ranks);
                        imageAdapter.setList(model.data.getPromotions());

                    }
                }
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
        // Cancels only if the most recent call is still active.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }
}
