/*
 * Feeds a RecyclerView with six identical attention-list rows. Each row is inflated from one
 * layout and held by an AttentionListViewHolder. The holder's setData builds a fresh
 * ListViewAdapter of three match rows for its nested NoScrollListView. It then turns off clicking,
 * enabling and focus on that inner list. BaseViewHolder and its subclass are inner classes, so
 * setData can read the outer adapter's context. ListViewAdapter is static and receives the context
 * through its constructor.
 */
package com.pelrorex.adapter.match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.R;
import com.pelrorex.views.NoScrollListView;

public class WosFootballAttentionListAdapter extends RecyclerView.Adapter<WosFootballAttentionListAdapter.BaseViewHolder> {

    Context context;
    public WosFootballAttentionListAdapter(Context context){
        this.context = context;
    }
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row layout params from the
        // RecyclerView, while RecyclerView itself attaches the view later.
        View view = LayoutInflater.from(context).inflate(R.layout.wos_football_attention_item,parent,false);
        return new AttentionListViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to RecyclerView.Adapter, which returns 0 for every position. All rows therefore
        // share one view type, and onCreateViewHolder always builds an AttentionListViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

    }



    @Override
    public int getItemCount() {
        // The row count is fixed at 6, independent of any data.
        return 6;
    }

    /**
     * Inner, not static, so subclasses can reach the adapter's context field.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder{
        public BaseViewHolder(View view) {
            super(view);
        }

        /**
         * Does nothing in the base class; subclasses override it to fill their views for a
         * position.
         */
        void setData(int position){

        }
    }
    public class AttentionListViewHolder extends BaseViewHolder {
        TextView date;
        TextView weekday;
        ImageView arrows;
        NoScrollListView list_data;
        public AttentionListViewHolder(View view) {
            super(view);
            date = view.findViewById(com.wos.sports.R.id.date);
            weekday = view.findViewById(R.id.weekday);
            arrows = view.findViewById(R.id.arrows);
            list_data = view.findViewById(R.id.list_data);
        }

        @Override
        void setData(int position) {
            super.setData(position);
            // Each call creates a new inner adapter, so the nested list is rebuilt rather than
            // updated whenever setData runs again for a holder.
            ListViewAdapter adapter = new ListViewAdapter(context);
            list_data.setAdapter(adapter);
//            组件不可被触摸
            list_data.setClickable(false);
//            组件不响应任何的事件处理，包括触摸
            list_data.setEnabled(false);
//            设置成不获取焦点
            list_data.setFocusable(false);
        }
    }

    /**
     * Static adapter for the nested list with three rows and no data behind them, so getItem
     * returns null and every id is 0.
     */
    private static class ListViewAdapter extends BaseAdapter{


        Context context;
        public ListViewAdapter(Context context){
            this.context = context;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call instead of reusing convertView. It collects the
            // row's child views into a local ViewHolder that is dropped when the method returns,
            // without setting any text on them.
            ViewHolder holder = new ViewHolder();
            View view = LayoutInflater.from(context).inflate(R.layout.wos_item_football_view,null);
            holder.match_name = view.findViewById(R.id.match_name);
            holder.match_time = view.findViewById(R.id.match_time);
            holder.match_half_score = view.findViewById(R.id.match_half_score);
            holder.tape_info = view.findViewById(R.id.tape_info);
            holder.match_corner_score = view.findViewById(R.id.match_corner_score);
            holder.attention_match = view.findViewById(R.id.attention_match);
//            比赛进程
            holder.match_current_time = view.findViewById(R.id.match_current_time);
//            比赛得分
            holder.match_score = view.findViewById(R.id.match_score);
//            主队名称
            holder.home_team_name = view.findViewById(R.id.home_team_name);
//            主队排名
            holder.ranking_home = view.findViewById(R.id.ranking_home);
            holder.red_card_home = view.findViewById(R.id.red_card_home);
            holder.away_team_name = view.findViewById(R.id.away_team_name);
            holder.ranking_away = view.findViewById(R.id.ranking_away);
            holder.red_card = view.findViewById(R.id.red_card);
            return view;
        }
        static class ViewHolder{
//            赛事名称
            TextView match_name;
//            赛事开赛时间
            TextView match_time;
//            半场比分
            TextView match_half_score;
//            录像集锦
            TextView tape_info;
//            角球得分
            TextView match_corner_score;
//            关注比赛图标
            TextView attention_match;
            TextView match_current_time;
            TextView match_score;
            TextView home_team_name;
            TextView ranking_home;
            TextView red_card_home;
            TextView away_team_name;
            TextView ranking_away;
            TextView red_card;
        }
    }

}
