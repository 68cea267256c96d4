/*
 * Binds the head-to-head section of a FootBallDataData page under view type 1. It fills a nested
 * vertical list with one row per entry of the item's VsHistoryList. Each row shows the date,
 * competition, both team names, a two-line score and the PanLu text.
 */
package com.pelrorex.adapter.provider;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.R;
import com.pelrorex.model.FootBallDataData;
import com.pelrorex.utils.DateUtil;

import org.jetbrains.annotations.NotNull;

/**
 * @Description:   对战记录
 */
public class FootBallBaseFightProvider extends BaseItemProvider<FootBallDataData> {


    /**
     * View type 1 must differ from the other providers registered on the same multi-item adapter,
     * or items would be routed to the wrong layout.
     */
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_football_base_fight;
    }

    @Override
    public void convert(
            @NotNull BaseViewHolder helper,
            FootBallDataData item) {
        RecyclerView recyclerView = helper.getView(R.id.fight_recyclerView);
        // A new layout manager and adapter are created on every bind, so a recycled holder drops
        // whatever nested list it showed before.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<FootBallDataData.VsHistoryListBean, BaseViewHolder> adapter = new BaseQuickAdapter<FootBallDataData.VsHistoryListBean, BaseViewHolder>(R.layout.item_football_base_fight) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, FootBallDataData.VsHistoryListBean bean) {
                holder.setText(R.id.tv_date,  DateUtil.getDate2(bean.getMatchTime()));
                holder.setText(R.id.tv_match, bean.getCompetitionName());
                holder.setText(R.id.tv_home, bean.getHomeTeamName());
                // The full-time score is on the first line and the half score on the second. For
                // example, home 2, away 1, home half 1 and away half 0 give "2:1" over "1:0".
                holder.setText(R.id.tv_score, bean.getHomeScore()+":"+bean.getAwayScore()+"\n"+ bean.getHomeHalfScore()+":"+bean.getAwayHalfScore());
                holder.setText(R.id.tv_away, bean.getAwayTeamName());
                holder.setText(R.id.tv_panlu, bean.getPanLu());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setList(item.getVsHistoryList());
    }

}
