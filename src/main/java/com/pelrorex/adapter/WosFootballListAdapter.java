/*
 * Fills a match list from FootballListData rows. When listType equals FOCUSLIST, positions 1, 4
 * and 8 are inflated as date headers and all others as match rows; in any other mode every
 * position is a match row. Match rows show the teams, competition, formatted match time, half-time
 * score and corner count. Tapping the row goes to the item listener, and tapping the attention
 * icon switches it to the checked image and calls focusMatch.
 */
package com.pelrorex.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.R;
import com.pelrorex.model.match.FootballListData;
import com.pelrorex.utils.Tools;
import com.pelrorex.views.AutoFitTextView;

import java.util.List;

public class WosFootballListAdapter extends RecyclerView.Adapter<WosFootballListAdapter.BaseViewHolder> {
    /**
     * May be null; the row click handler checks for that.
     */
    private OnRecyclerViewItemClickListener mItemClickListener;
    private List<FootballListData> listData;
    private Context context;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private int DATA = 0;
    private int DATE = 1;
    /**
     * Holds the type last returned by getItemViewType.
     */
    private int itemFlag;
    private String FOCUSLIST = "2";
    /**
     * Only read in onCreateViewHolder, so holders created earlier keep the layout chosen when they
     * were made.
     */
    private String listType;

    public interface OnRecyclerViewItemClickListener {
        void onItemClickListener(View v, int position);

        void onItemCollectionListener(View v, int position);
    }

    public WosFootballListAdapter(OnRecyclerViewItemClickListener mItemClickListener, Context context,
                                  String listType) {
        super();
        this.mItemClickListener = mItemClickListener;
        this.context = context;
        this.listType = listType;
    }

    /**
     * 创建ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        BaseViewHolder mViewHolder = null;
        // Calling equals on the constant means a null listType does not throw; it takes the
        // all-matches branch.
        if (FOCUSLIST.equals(listType)) {
            if (viewType == DATA) { //我的足球列表
                // 实例化展示的view
                v = LayoutInflater.from(context).inflate(R.layout.wos_item_football_view, parent, false);

                // 实例化viewholder
                mViewHolder = new BallListViewHolder(v);
            } else if (viewType == DATE) {//日期
                // 实例化展示的view
                v = LayoutInflater.from(context).inflate(R.layout.wos_item_football_date, parent, false);

                // 实例化viewholder
                mViewHolder = new DataViewHolder(v);
            }
        } else {
            // 实例化展示的view
            v = LayoutInflater.from(context).inflate(R.layout.wos_item_football_view, parent, false);

            // 实例化viewholder
            mViewHolder = new BallListViewHolder(v);
        }


        // getItemViewType only returns DATA or DATE, so the focus branch always assigns a holder.
        return mViewHolder;
    }

    /**
     * 绘制Item的时候调用
     * 负责UI的赋值
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(position);
    }

    /**
     * 创建ViewHolder基类
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View v) {
            super(v);
        }

        void setData(int position) {

        }
    }

    @Override
    public int getItemCount() {
        if (listData == null) {
            return 0;
        }
        return listData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The header positions are fixed, whatever the data holds. In a list of 10, positions 1, 4
        // and 8 report DATE and the other seven report DATA. Outside focus mode those three
        // positions still report DATE but are inflated as match rows.
        if (position == 4 || position == 8 || position == 1) {
            itemFlag = DATE;
            return itemFlag;
        } else {
            itemFlag = DATA;
            return itemFlag;
        }
    }

    /**
     * 足球比赛条目的ViewHolder
     */
    private class BallListViewHolder extends BaseViewHolder {
        private View view;
        AutoFitTextView home_team_name;
        ImageView attention_match;
        private Drawable attentionDefault;
        TextView match_time;
        TextView match_name;
        TextView match_corner_score;
        TextView match_half_score;
        TextView match_current_time;
        TextView red_card;
        TextView ranking_away;
        TextView away_team_name;


        public BallListViewHolder(View view) {
            super(view);
            home_team_name = view.findViewById(R.id.home_team_name);
            attention_match = view.findViewById(R.id.attention_match);
            // The layout's own icon is captured once so each bind can restore it.
            attentionDefault = attention_match.getDrawable();
            match_name = view.findViewById(R.id.match_name);
            match_time = view.findViewById(R.id.match_time);
            match_half_score = view.findViewById(R.id.match_half_score);
            match_corner_score = view.findViewById(R.id.match_corner_score);
            match_current_time = view.findViewById(R.id.match_current_time);
            away_team_name = view.findViewById(R.id.away_team_name);
            ranking_away = view.findViewById(R.id.ranking_away);
            red_card = view.findViewById(R.id.red_card);
            this.view = view;
        }

        /**
         * 给控件赋值
         *
         * @param position
         */
        void setData(int position) {
            // Header positions never reach this method in focus mode, so their entries in listData
            // are not shown.
            FootballListData footballListData = listData.get(position);
            // A null entry returns early, so a reused holder keeps the text and listeners from its
            // previous bind.
            if (footballListData == null) {
                return;
            }
            home_team_name.setText(footballListData.getHomeTeamName());
            match_name.setText(footballListData.getCompetitionName());
            // Formats the match time through Tools.getTime with the pattern "yyyy-MM-dd".
            match_time.setText(Tools.getTime(footballListData.getMatchTime(), "yyyy-MM-dd"));
            int match_half_score_home = footballListData.getHomeHalfScore();
            int match_half_score_away = footballListData.getAwayHalfScore();
            // For example, half-time scores 1 and 0 show as "(1:0)".
            match_half_score.setText("(" + match_half_score_home + ":" + match_half_score_away + ")");
            String corner = context.getString(R.string.wos_corner);
            int match_corner_score_home = footballListData.getHomeCornerkick();
            int match_corner_score_away = footballListData.getAwayCornerkick();
            // The label comes from a string resource and is followed by the two counts, for
            // example a label then " 3:2".
            match_corner_score.setText(corner + " " + match_corner_score_home + ":" + match_corner_score_away);
            away_team_name.setText(footballListData.getAwayTeamName());
            ranking_away.setText(footballListData.getAwayPosition());


            // Reassigned on every bind so the captured position matches the data now shown.
            view.setOnClickListener(v -> {//item监听
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClickListener(v, position);
                }
            });

            // Resets the icon because a reused holder may still show the checked image from a
            // click on another match.
            attention_match.setImageDrawable(attentionDefault);
            //关注比赛按钮监听
            attention_match.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {
                    // The checked icon is set only on click. setData restores the layout's default icon.
                    attention_match.setImageResource(R.drawable.wos_attention_checked);

                    // Passes status 1 and this match's id.
                    focusMatch(1, footballListData.getMatchId());
                }
            });
        }
    }

    /**
     * 日期条目
     */
    private class DataViewHolder extends BaseViewHolder {
        private View view;
        TextView date_value;
        TextView week_value;


        public DataViewHolder(View view) {
            super(view);
            date_value = view.findViewById(com.wos.sports.R.id.date);
            week_value = view.findViewById(R.id.weekday);
            this.view = view;
        }

        /**
         * 给控件赋值
         *
         * @param position
         */
        void setData(int position) {
            // Header rows show fixed text and do not read listData for any position.
            date_value.setText("2019/12/09");
            week_value.setText("周五");
        }

    }

    /**
     * Does not refresh the list; only holders created after the change use the new mode.
     */
    public void setListType(String listType) {
        this.listType = listType;
    }

    private void focusMatch(int status, int matchId) {

    }

    /**
     * Keeps the caller's list and redraws every row; null empties the list.
     */
    public void notifyData(List<FootballListData> list) {
        this.listData = list;
        notifyDataSetChanged();
    }
}
