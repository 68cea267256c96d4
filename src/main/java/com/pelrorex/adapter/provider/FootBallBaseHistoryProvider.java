/*
 * Shows each team's recent results for a FootBallDataData item under view type 2. The header
 * repeats the home and away names and logos. Below it, two nested vertical lists are built, one
 * from HomeHistoryList and one from AwayHistoryList. Both lists reuse the item_football_base_fight
 * row layout and fill it the same way as the head-to-head section; only the bean type differs.
 */
package com.pelrorex.adapter.provider;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.R;
import com.pelrorex.model.FootBallDataData;
import com.pelrorex.utils.DateUtil;

import org.jetbrains.annotations.NotNull;

/**
 * @Description:  主客队历史战绩
 */
public class FootBallBaseHistoryProvider extends BaseItemProvider<FootBallDataData> {


    /**
     * View type 2 keys this provider in the shared multi-item adapter and must not clash with the
     * other providers registered there.
     */
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_football_base_history;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, FootBallDataData item) {
        helper.setText(R.id.tv_home_name, item.getHomeTeam().getName());
        ImageView homeImage = helper.getView(R.id.img_home_icon);
        // Logo loads are asynchronous, so Glide places each image only after it has been fetched.
        Glide.with(getContext())
                .load(item.getHomeTeam().getTeamLogo())
                .into(homeImage);
        helper.setText(R.id.tv_away_name, item.getAwayTeam().getName());
        ImageView awayImage = helper.getView(R.id.img_away_icon);
        Glide.with(getContext())
                .load(item.getAwayTeam().getTeamLogo())
                .into(awayImage);

        // The layout manager and adapter are replaced on every bind, so a recycled holder never
        // keeps the previous item's history rows.
        RecyclerView homeRecyclerView = helper.getView(R.id.home_RecyclerView);
        homeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        BaseQuickAdapter<FootBallDataData.HomeHistoryListBean, BaseViewHolder> homeAdapter = new BaseQuickAdapter<FootBallDataData.HomeHistoryListBean, BaseViewHolder>(R.layout.item_football_base_fight) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, FootBallDataData.HomeHistoryListBean bean) {
                holder.setText(R.id.tv_date,  DateUtil.getDate2(bean.getMatchTime()));
                holder.setText(R.id.tv_match, bean.getCompetitionName());
                holder.setText(R.id.tv_home, bean.getHomeTeamName());
                // The score has two lines, with full time on top and half time below. For example,
                // home 3, away 0 with halves 1 and 0 shows "3:0" over "1:0".
                holder.setText(R.id.tv_score, bean.getHomeScore()+":"+bean.getAwayScore()+"\n"+ bean.getHomeHalfScore()+":"+bean.getAwayHalfScore());
                holder.setText(R.id.tv_away, bean.getAwayTeamName());
                holder.setText(R.id.tv_panlu, bean.getPanLu());
            }
        };
        homeRecyclerView.setAdapter(homeAdapter);
        homeAdapter.setList(item.getHomeHistoryList());

        RecyclerView awayRecyclerView = helper.getView(R.id.away_RecyclerView);
        awayRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // A second anonymous adapter is needed because AwayHistoryListBean is a separate type from
        // HomeHistoryListBean, even though the row binding is the same.
        BaseQuickAdapter<FootBallDataData.AwayHistoryListBean, BaseViewHolder> awayAdapter = new BaseQuickAdapter<FootBallDataData.AwayHistoryListBean, BaseViewHolder>(R.layout.item_football_base_fight) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, FootBallDataData.AwayHistoryListBean bean) {
                holder.setText(R.id.tv_date,  DateUtil.getDate2(bean.getMatchTime()));
                holder.setText(R.id.tv_match, bean.getCompetitionName());
                holder.setText(R.id.tv_home, bean.getHomeTeamName());
                holder.setText(R.id.tv_score, bean.getHomeScore()+":"+bean.getAwayScore()+"\n"+ bean.getHomeHalfScore()+":"+bean.getAwayHalfScore());
                holder.setText(R.id.tv_away, bean.getAwayTeamName());
                holder.setText(R.id.tv_panlu, bean.getPanLu());
            }
        };
        awayRecyclerView.setAdapter(awayAdapter);
        // The away list is filled on its own, so one side can have rows while the other is empty.
        awayAdapter.setList(item.getAwayHistoryList());
    }
}
