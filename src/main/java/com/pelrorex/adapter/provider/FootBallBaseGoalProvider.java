/*
 * Fills the goal-time section for both teams of a FootBallDataData item under view type 0. For
 * each side it sets the name, a Glide-loaded logo, the match count and six per-interval goal
 * counts. The home and away blocks are the same apart from the team object and the view ids they
 * use.
 */
package com.pelrorex.adapter.provider;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.R;
import com.pelrorex.model.FootBallDataData;

import org.jetbrains.annotations.NotNull;

/**
 * @Description:   进球时间分布
 */
public class FootBallBaseGoalProvider extends BaseItemProvider<FootBallDataData> {

    /**
     * View type 0 keys this provider in the parent multi-item adapter, and it must stay unique
     * among the providers registered there.
     */
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_football_base_goal;
    }

    @Override
    public void convert(
            @NotNull BaseViewHolder helper,
            FootBallDataData item) {
        //主队
        helper.setText(R.id.tv_home_name, item.getHomeTeam().getName());
        ImageView homeImage = helper.getView(R.id.img_home_icon);
        // Glide loads the logo asynchronously into the ImageView, so the image may appear after
        // the text fields are already set.
        Glide.with(getContext())
                .load(item.getHomeTeam().getTeamLogo())
                .into(homeImage);
        // Appending an empty string turns each count into text before it is passed to setText.
        helper.setText(R.id.tv_home_match_num, item.getHomeTeam().getMatchCount() + "");
        helper.setText(R.id.tv_home_15, item.getHomeTeam().getFifteenGoalNumber() + "");
        helper.setText(R.id.tv_home_30, item.getHomeTeam().getThirtyGoalNumber() + "");
        helper.setText(R.id.tv_home_45, item.getHomeTeam().getFortyFiveGoalNumber() + "");
        helper.setText(R.id.tv_home_60, item.getHomeTeam().getSixtyGoalNumber() + "");
        helper.setText(R.id.tv_home_75, item.getHomeTeam().getSeventyFiveGoalNumber() + "");
        // The sixth field is filled from getNinetyFiveGoalNumber. The away block below pairs the
        // same getter with tv_away_90.
        helper.setText(R.id.tv_home_90, item.getHomeTeam().getNinetyFiveGoalNumber() + "");

        //客队
        helper.setText(R.id.tv_away_name, item.getAwayTeam().getName());
        ImageView awayImage = helper.getView(R.id.img_away_icon);
        Glide.with(getContext())
                .load(item.getAwayTeam().getTeamLogo())
                .into(awayImage);
        helper.setText(R.id.tv_away_match_num, item.getAwayTeam().getMatchCount() + "");
        helper.setText(R.id.tv_away_15, item.getAwayTeam().getFifteenGoalNumber() + "");
        helper.setText(R.id.tv_away_30, item.getAwayTeam().getThirtyGoalNumber() + "");
        helper.setText(R.id.tv_away_45, item.getAwayTeam().getFortyFiveGoalNumber() + "");
        helper.setText(R.id.tv_away_60, item.getAwayTeam().getSixtyGoalNumber() + "");
        helper.setText(R.id.tv_away_75, item.getAwayTeam().getSeventyFiveGoalNumber() + "");
        helper.setText(R.id.tv_away_90, item.getAwayTeam().getNinetyFiveGoalNumber() + "");
    }
}
