/*
 * Shows squad rows with market values for both teams of a FootBallDataData item under view type 3.
 * convert first sets the team names and Glide-loaded logos in the header. It then hands each
 * nested RecyclerView, with its player list from getPlayers(), to setHomeData or setAwayData. Each
 * helper builds a single-column list on the item_home_player_price layout showing name, position,
 * health status and price.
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

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Description:  阵容与身价
 */
public class FootBallBasePlayerProvider extends BaseItemProvider<FootBallDataData> {

    /**
     * View type 3 keys this provider in the shared multi-item adapter.
     */
    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_football_base_player;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, FootBallDataData item) {
        helper.setText(R.id.tv_home_name, item.getHomeTeam().getName());
        ImageView homeImage = helper.getView(R.id.img_home_icon);
        Glide.with(getContext())
                .load(item.getHomeTeam().getTeamLogo())
                .into(homeImage);
        helper.setText(R.id.tv_away_name, item.getAwayTeam().getName());
        ImageView awayImage = helper.getView(R.id.img_away_icon);
        Glide.with(getContext())
                .load(item.getAwayTeam().getTeamLogo())
                .into(awayImage);

        RecyclerView homeRecyclerView = helper.getView(R.id.home_RecyclerView);
        // getPlayers() is dereferenced for both sides, so the players object has to be present on
        // every item routed to this view type.
        setHomeData(homeRecyclerView, item.getPlayers().getHome());
        RecyclerView awayRecyclerView = helper.getView(R.id.away_RecyclerView);
        setAwayData(awayRecyclerView, item.getPlayers().getAway());
    }

    /**
     * Builds a fresh adapter on each call and sets it on the given RecyclerView with a new
     * vertical LinearLayoutManager, then loads homeList. It is called once per bind of the outer
     * item.
     */
    private void setHomeData(RecyclerView recyclerView, List<FootBallDataData.PlayersBean.HomeBean> homeList) {
        BaseQuickAdapter<FootBallDataData.PlayersBean.HomeBean, BaseViewHolder> adapter = new BaseQuickAdapter<FootBallDataData.PlayersBean.HomeBean, BaseViewHolder>(R.layout.item_home_player_price) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, FootBallDataData.PlayersBean.HomeBean bean) {
                holder.setText(R.id.tv_player_name, bean.getName());
                holder.setText(R.id.tv_player_position, bean.getPosition());
                // Appending an empty string turns the health status into text for setText.
                holder.setText(R.id.tv_player_health, bean.getHealthStatus() + "");
                // The value text and currency text are joined with no separator, so "50" and "€"
                // give "50€".
                holder.setText(R.id.tv_player_price, bean.getMarketValue() + bean.getMarketValueCurrency());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setList(homeList);
    }

    /**
     * Does the same binding as setHomeData, but is typed for AwayBean, which is why a separate
     * adapter class is declared.
     */
    private void setAwayData(RecyclerView recyclerView, List<FootBallDataData.PlayersBean.AwayBean> awayList) {
        BaseQuickAdapter<FootBallDataData.PlayersBean.AwayBean, BaseViewHolder> awayAdapter = new BaseQuickAdapter<FootBallDataData.PlayersBean.AwayBean, BaseViewHolder>(R.layout.item_home_player_price) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, FootBallDataData.PlayersBean.AwayBean bean) {
                holder.setText(R.id.tv_player_name, bean.getName());
                holder.setText(R.id.tv_player_position, bean.getPosition());
                holder.setText(R.id.tv_player_health, bean.getHealthStatus() + "");
                holder.setText(R.id.tv_player_price, bean.getMarketValue() + bean.getMarketValueCurrency());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(awayAdapter);
        awayAdapter.setList(awayList);
    }
}
