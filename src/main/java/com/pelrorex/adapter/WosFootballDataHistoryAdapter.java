/*
 * Lists past matches in a RecyclerView from the list given to the constructor, one row per entry.
 * Each row shows the date, league, team names, full-time and half-time scores, and a two-line odds
 * cell. notifyData stores a match detail object and redraws every row, while the row content
 * itself comes from the constructor's list.
 */
package com.pelrorex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.R;
import com.pelrorex.model.FootBallHistroyMatchData;
import com.pelrorex.model.FootballMatchDetaiData;

import java.util.List;

public class WosFootballDataHistoryAdapter extends RecyclerView.Adapter<WosFootballDataHistoryAdapter.BaseViewHolder> {
    Context context;
    /**
     * The caller's list itself, so changes made to it show after the next notify call. Null gives
     * zero rows.
     */
    List<FootBallHistroyMatchData> list;
    FootballMatchDetaiData footballMatchDetaiData;
    public WosFootballDataHistoryAdapter(Context context, List<FootBallHistroyMatchData> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public WosFootballDataHistoryAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.wos_item_match_data_history,viewGroup,false);
        return new WosFootballDataHistoryAdapter.LiveListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WosFootballDataHistoryAdapter.BaseViewHolder baseViewHolder, int position) {
        baseViewHolder.setData(position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * As far as the rows are concerned, the effect of this call is a full redraw from the current
     * list.
     */
    public void notifyData(FootballMatchDetaiData footballMatchDetaiData) {
        this.footballMatchDetaiData = footballMatchDetaiData;
        notifyDataSetChanged();
    }

    private class LiveListViewHolder extends WosFootballDataHistoryAdapter.BaseViewHolder {
        private TextView tv_date;
        private TextView tv_league;
        private TextView tv_left_name;
        private TextView tv_score;
        private TextView tv_half_score;
        private TextView tv_right_name;
        private TextView tv_odds;

        public LiveListViewHolder(@NonNull View view) {
            super(view);
            tv_date = view.findViewById(R.id.tv_date);
            tv_league = view.findViewById(R.id.tv_league);
            tv_left_name = view.findViewById(R.id.tv_left_name);
            tv_score = view.findViewById(R.id.tv_score);
            tv_half_score = view.findViewById(R.id.tv_half_score);
            tv_right_name = view.findViewById(R.id.tv_right_name);
            tv_odds = view.findViewById(R.id.tv_odds);
        }

        @Override
        void setData(int position) {
            FootBallHistroyMatchData matchInfo = list.get(position);
            // A null entry skips every view update, so a recycled holder keeps the texts from its
            // earlier binding.
            if (matchInfo != null) {
                tv_date.setText(matchInfo.getDate());
                tv_league.setText(matchInfo.getEventName());
                tv_left_name.setText(matchInfo.getHomeTeamName());

                int homeTeamScore = matchInfo.getHomeTeamScore();
                int awayTeamScore = matchInfo.getAwayTeamScore();
                // The int scores are joined with a hyphen, so home 2 and away 1 give "2-1". The
                // half-time score below uses the same form inside parentheses, for example
                // "(1-0)".
                tv_score.setText(homeTeamScore + "-" + awayTeamScore);

                int homeTeamHalf = matchInfo.getHomeTeamHalf();
                int awayTeamHalf = matchInfo.getAwayTeamHalf();
                tv_half_score.setText("(" + homeTeamHalf + "-" + awayTeamHalf + ")");

                tv_right_name.setText(matchInfo.getAwayTeamName());

                // The odds cell holds the rate text, then a line break, then one of two result
                // labels.
                StringBuilder builder = new StringBuilder();
                builder.append(matchInfo.getRate());
                builder.append("\n");
                // The first label is used only when the home score is strictly higher. A draw such
                // as 1-1 gives a difference of 0 and gets the second label, as does any away win.
                if (matchInfo.getHomeTeamScore() - matchInfo.getAwayTeamScore() > 0) {
                    builder.append("赢");
                } else  {
                    builder.append("输");
                }
                tv_odds.setText(builder.toString());
            }
        }

    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        void setData(int position) {

        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClickListener(View view, int position);
    }
}
