/*
 * Renders the home screen's match section as a nested two-column grid of match cards, showing at
 * most four. For each card, an inner adapter sets the team names and loads the logos with Glide.
 * It then switches on the match status to build a "[competition] state" label, pick the label
 * colour, and show either the score or the kick-off date and time. Every outer bind creates a new
 * inner adapter, grid layout manager and click listener. A tapped card opens
 * FootballDetailAcitivty with that match's id and both team ids.
 */
package com.pelrorex.adapter.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.R;
import com.pelrorex.activity.FootballDetailAcitivty;
import com.pelrorex.model.home.HomeMatchData;
import com.pelrorex.model.home.HomeMultiModel;
import com.pelrorex.utils.DateUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no fields, so each bind rebuilds the nested grid entirely from the HomeMultiModel it is
 * given.
 */
public class HomeMatchItemProvider extends BaseItemProvider<HomeMultiModel> {

    @Override
    public int getItemViewType() {
        // The enclosing provider adapter routes HomeMultiModel rows of type 3 to this provider, so
        // this value must match the type those rows report.
        return 3;
    }

    @Override
    public int getLayoutId() {
        // This outer layout must contain tv_more and recycler_match, which convert looks up by id.
        return R.layout.provider_home_match;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMultiModel homeMultiModel) {
        List<HomeMatchData> matchs = homeMultiModel.getMatchs();
        if (matchs != null) {
            int size = matchs.size();
            baseViewHolder.setText(R.id.tv_more,"更多");
            RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler_match);

            // The anonymous adapter is rebuilt on every outer bind and inflates item_home_match
            // for each card.
            BaseQuickAdapter<HomeMatchData, BaseViewHolder> adapter = new BaseQuickAdapter<HomeMatchData, BaseViewHolder>(R.layout.item_home_match) {

                @Override
                protected void convert(@NotNull BaseViewHolder baseViewHolder, HomeMatchData homeMatch) {
                    baseViewHolder.setText(R.id.team_home_name, homeMatch.getHomeTeamName());
                    baseViewHolder.setText(R.id.team_away_name, homeMatch.getAwayTeamName());
                    ImageView teamHome = baseViewHolder.getView(R.id.team_home_flag);
                    ImageView teamAway = baseViewHolder.getView(R.id.team_away_flag);
                    Glide.with(getContext()).load(homeMatch.getHomeLogo()).into(teamHome);
                    Glide.with(getContext()).load(homeMatch.getAwayLogo()).into(teamAway);
                    TextView textView = baseViewHolder.getView(R.id.tv_football);
                    int status = homeMatch.getStatus();
                    String competitionName = homeMatch.getCompetitionName();
                    // The label is built up here. Score, date and time visibility is set only
                    // inside the cases, so a status that matches no case leaves the label empty
                    // and keeps the visibility from the card's previous use.
                    StringBuffer stringBuffer = new StringBuffer();
                    // The score is built for every status but shown only in the live, half-time
                    // and finished branches. For example, home 2 and away 1 give "2:1".
                    String base = homeMatch.getHomeScore() + ":" + homeMatch.getAwayScore();
                    switch (status) {
                        // Status 1, 未开始 (not started), uses the wos_color_999999 text colour. A
                        // null competition name would appear as "[null]", because StringBuffer
                        // appends null as that word.
                        case 1:
                            //未开始
                            textView.setTextColor(getContext().getResources().getColor(R.color.wos_color_999999));
                            stringBuffer.append("[");
                            stringBuffer.append(competitionName);
                            stringBuffer.append("]");
                            stringBuffer.append(" ");
                            stringBuffer.append("未开始");
                            // The score is removed from the layout, and the date and time are made
                            // visible. The date reads "今天" (today) when the current time and
                            // getMatchTime() format to the same string under formatOverallData4;
                            // otherwise it shows that formatted date. The time uses formatHHMM.
                            baseViewHolder.setGone(R.id.score, true);
                            //日期
                            baseViewHolder.setVisible(com.wos.sports.R.id.date, true);
                            //时间
                            baseViewHolder.setVisible(R.id.time, true);

                            //日期是否显示今天
                            if (DateUtil.formatLongTime(System.currentTimeMillis(), DateUtil.formatOverallData4)
                                    .equals(DateUtil.formatLongTime(homeMatch.getMatchTime(), DateUtil.formatOverallData4))) {
                                //今天
                                baseViewHolder.setText(com.wos.sports.R.id.date, "今天");

                            } else {
                                //显示日期
                                baseViewHolder.setText(com.wos.sports.R.id.date, DateUtil.formatLongTime(homeMatch.getMatchTime(), DateUtil.formatOverallData4));
                            }
                            //时间
                            baseViewHolder.setText(R.id.time, DateUtil.formatLongTime(homeMatch.getMatchTime(), DateUtil.formatHHMM));
                            break;
                        // Statuses 2, 4, 5 and 7 share the in-progress rendering: wos_color_FF512E
                        // text, then the live minute and an apostrophe after "进行中". For example,
                        // competition "Cup" at live time 67 gives "[Cup] 进行中67'".
                        case 2:
                        case 4:
                        case 5:
                        case 7:
                            textView.setTextColor(getContext().getResources().getColor(R.color.wos_color_FF512E));

                            stringBuffer.append("[");
                            stringBuffer.append(competitionName);
                            stringBuffer.append("]");
                            stringBuffer.append(" ");
                            stringBuffer.append("进行中");
                            stringBuffer.append(homeMatch.getLiveTime());
                            stringBuffer.append("'");
                            baseViewHolder.setText(R.id.score, base);

                            // Visibility is set explicitly because this recycled card may last
                            // have been bound as a not-started match, with its score gone.
                            baseViewHolder.setVisible(R.id.score, true);
                            //日期
                            baseViewHolder.setGone(com.wos.sports.R.id.date, true);
                            //时间
                            baseViewHolder.setGone(R.id.time, true);
                            break;
                        // Status 3, 中场 (half time), uses the same colour and layout as the
                        // in-progress case, but the label has no live minute.
                        case 3:
                            textView.setTextColor(getContext().getResources().getColor(R.color.wos_color_FF512E));
                            stringBuffer.append("[");
                            stringBuffer.append(competitionName);
                            stringBuffer.append("]");
                            stringBuffer.append(" ");
                            stringBuffer.append("中场");
                            baseViewHolder.setText(R.id.score, base);

                            baseViewHolder.setVisible(R.id.score, true);
                            //日期
                            baseViewHolder.setGone(com.wos.sports.R.id.date, true);
                            //时间
                            baseViewHolder.setGone(R.id.time, true);
                            break;
                        // Status 8, 完场 (finished), shows the final score in the same style as a
                        // live match.
                        case 8:
                            textView.setTextColor(getContext().getResources().getColor(R.color.wos_color_FF512E));
                            stringBuffer.append("[");
                            stringBuffer.append(competitionName);
                            stringBuffer.append("]");
                            stringBuffer.append(" ");
                            stringBuffer.append("完场");
                            baseViewHolder.setText(R.id.score, base);

                            baseViewHolder.setVisible(R.id.score, true);
                            //日期
                            baseViewHolder.setGone(com.wos.sports.R.id.date, true);
                            //时间
                            baseViewHolder.setGone(R.id.time, true);
                            break;
                        // Status 9, 推迟 (postponed), repeats the not-started rendering with only
                        // the label word changed. That means the wos_color_999999 colour, the
                        // score gone, and the date (or "今天") and time shown.
                        case 9:
                            //推迟
                            textView.setTextColor(getContext().getResources().getColor(R.color.wos_color_999999));
                            stringBuffer.append("[");
                            stringBuffer.append(competitionName);
                            stringBuffer.append("]");
                            stringBuffer.append(" ");
                            stringBuffer.append("推迟");
                            baseViewHolder.setGone(R.id.score, true);
                            //日期
                            baseViewHolder.setVisible(com.wos.sports.R.id.date, true);
                            //时间
                            baseViewHolder.setVisible(R.id.time, true);

                            //日期是否显示今天
                            if (DateUtil.formatLongTime(System.currentTimeMillis(), DateUtil.formatOverallData4)
                                    .equals(DateUtil.formatLongTime(homeMatch.getMatchTime(), DateUtil.formatOverallData4))) {
                                //今天
                                baseViewHolder.setText(com.wos.sports.R.id.date, "今天");
                            } else {
                                //显示日期
                                baseViewHolder.setText(com.wos.sports.R.id.date, DateUtil.formatLongTime(homeMatch.getMatchTime(), DateUtil.formatOverallData4));
                            }

                            baseViewHolder.setText(R.id.time, DateUtil.formatLongTime(homeMatch.getMatchTime(), DateUtil.formatHHMM));
                            break;
                        // Status 10, 中断 (interrupted), uses the same not-started style of
                        // rendering.
                        case 10:
                            //中断
                            textView.setTextColor(getContext().getResources().getColor(R.color.wos_color_999999));
                            stringBuffer.append("[");
                            stringBuffer.append(competitionName);
                            stringBuffer.append("]");
                            stringBuffer.append(" ");
                            stringBuffer.append("中断");
                            baseViewHolder.setGone(R.id.score, true);
                            //日期
                            baseViewHolder.setVisible(com.wos.sports.R.id.date, true);
                            //时间
                            baseViewHolder.setVisible(R.id.time, true);

                            //日期是否显示今天
                            if (DateUtil.formatLongTime(System.currentTimeMillis(), DateUtil.formatOverallData4)
                                    .equals(DateUtil.formatLongTime(homeMatch.getMatchTime(), DateUtil.formatOverallData4))) {
                                //今天
                                baseViewHolder.setText(com.wos.sports.R.id.date, "今天");
                            } else {
                                //显示日期
                                baseViewHolder.setText(com.wos.sports.R.id.date, DateUtil.formatLongTime(homeMatch.getMatchTime(), DateUtil.formatOverallData4));
                            }

                            baseViewHolder.setText(R.id.time, DateUtil.formatLongTime(homeMatch.getMatchTime(), DateUtil.formatHHMM));
                            break;
                        // Status 11, 腰斩 (abandoned), uses the same not-started style of rendering.
                        case 11:
                            //腰斩
                            textView.setTextColor(getContext().getResources().getColor(R.color.wos_color_999999));
                            stringBuffer.append("[");
                            stringBuffer.append(competitionName);
                            stringBuffer.append("]");
                            stringBuffer.append(" ");
                            stringBuffer.append("腰斩");
                            baseViewHolder.setGone(R.id.score, true);
                            //日期
                            baseViewHolder.setVisible(com.wos.sports.R.id.date, true);
                            //时间
                            baseViewHolder.setVisible(R.id.time, true);

                            //日期是否显示今天
                            if (DateUtil.formatLongTime(System.currentTimeMillis(), DateUtil.formatOverallData4)
                                    .equals(DateUtil.formatLongTime(homeMatch.getMatchTime(), DateUtil.formatOverallData4))) {
                                //今天
                                baseViewHolder.setText(com.wos.sports.R.id.date, "今天");
                            } else {
                                //显示日期
                                baseViewHolder.setText(com.wos.sports.R.id.date, DateUtil.formatLongTime(homeMatch.getMatchTime(), DateUtil.formatOverallData4));
                            }

                            baseViewHolder.setText(R.id.time, DateUtil.formatLongTime(homeMatch.getMatchTime(), DateUtil.formatHHMM));

                            break;
                        // Status 12, 取消 (cancelled), uses the same not-started style of rendering.
                        case 12:
                            //取消
                            textView.setTextColor(getContext().getResources().getColor(R.color.wos_color_999999));
                            stringBuffer.append("[");
                            stringBuffer.append(competitionName);
                            stringBuffer.append("]");
                            stringBuffer.append(" ");
                            stringBuffer.append("取消");
                            baseViewHolder.setGone(R.id.score, true);
                            //日期
                            baseViewHolder.setVisible(com.wos.sports.R.id.date, true);
                            //时间
                            baseViewHolder.setVisible(R.id.time, true);

                            //日期是否显示今天
                            if (DateUtil.formatLongTime(System.currentTimeMillis(), DateUtil.formatOverallData4)
                                    .equals(DateUtil.formatLongTime(homeMatch.getMatchTime(), DateUtil.formatOverallData4))) {
                                //今天
                                baseViewHolder.setText(com.wos.sports.R.id.date, "今天");
                            } else {
                                //显示日期
                                baseViewHolder.setText(com.wos.sports.R.id.date, DateUtil.formatLongTime(homeMatch.getMatchTime(), DateUtil.formatOverallData4));
                            }

                            baseViewHolder.setText(R.id.time, DateUtil.formatLongTime(homeMatch.getMatchTime(), DateUtil.formatHHMM));
                            break;
                        // Status 13, 待定 (to be decided), uses the same not-started style of
                        // rendering.
                        case 13:
                            //待定
                            textView.setTextColor(getContext().getResources().getColor(R.color.wos_color_999999));
                            stringBuffer.append("[");
                            stringBuffer.append(competitionName);
                            stringBuffer.append("]");
                            stringBuffer.append(" ");
                            stringBuffer.append("待定");
                            baseViewHolder.setGone(R.id.score, true);
                            //日期
                            baseViewHolder.setVisible(com.wos.sports.R.id.date, true);
                            //时间
                            baseViewHolder.setVisible(R.id.time, true);

                            //日期是否显示今天
                            if (DateUtil.formatLongTime(System.currentTimeMillis(), DateUtil.formatOverallData4)
                                    .equals(DateUtil.formatLongTime(homeMatch.getMatchTime(), DateUtil.formatOverallData4))) {
                                //今天
                                baseViewHolder.setText(com.wos.sports.R.id.date, "今天");
                            } else {
                                //显示日期
                                baseViewHolder.setText(com.wos.sports.R.id.date, DateUtil.formatLongTime(homeMatch.getMatchTime(), DateUtil.formatOverallData4));
                            }

                            baseViewHolder.setText(R.id.time, DateUtil.formatLongTime(homeMatch.getMatchTime(), DateUtil.formatHHMM));
                            break;

                    }
                    // This is written after the switch, so an unmatched status still replaces any
                    // earlier label with an empty string.
                    textView.setText(stringBuffer.toString());
                }

                @Override
                public int getItemCount() {
                    // The count is capped from the raw data count: 7 matches show 4 cards and 3
                    // matches show 3. With two spans, that is at most two rows.
                    int itemCount = super.getDefItemCount();
                    if (itemCount > 4) {
                        return 4;
                    }
                    return itemCount;
                }
            };
            // Two spans place the cards left then right along each row.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            // matchs is the list handed to the adapter here, so a card's position is also its
            // index in matchs.
            adapter.setList(matchs);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {

                    // Because of the four-card cap, i is at most 3 and always falls inside matchs.
                    HomeMatchData data = matchs.get(i);
                    // Passes the match id, the home and away team ids, and the fixed argument 3.
                    FootballDetailAcitivty.openActivity(getContext(), data.getMatchId(), data.getHomeTeamId(), data.getAwayTeamId(), 3);
                }
            });

        }
    }
}
