/*
 * Binds a caller-supplied list of basketball matches to RecyclerView rows, giving every view type
 * the same holder. onBindViewHolder hands only the position to the holder's setData, which reads
 * the item from the adapter's current list. notifyData swaps in a new list and redraws all rows,
 * and row clicks report the bound position to the listener.
 */
package com.pelrorex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.R;
import com.pelrorex.model.basketball.BasketBallBallMatchListData;

import java.util.List;

/**
 * Each row is wos_item_basketball_ball_view: league, home, score (VS before the start) and away,
 * plus a click handler.
 */
public class WosBasketBallListAdapter extends RecyclerView.Adapter<WosBasketBallListAdapter.BaseViewHolder> {

    /**
     * 内容数据
     */
    private List<BasketBallBallMatchListData> listData;

    /**
     * May be null, in which case row clicks do nothing.
     */
    private OnRecyclerViewItemClickListener mItemClickListener;

    private Context context;

    /**
     * The list reference is stored as given, so later changes to that list reach the screen only
     * after a notify call such as notifyData.
     */
    public WosBasketBallListAdapter(OnRecyclerViewItemClickListener mItemClickListener, Context context, List<BasketBallBallMatchListData> data) {
        this.mItemClickListener = mItemClickListener;
        this.context = context;
        this.listData = data;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        View view = null;
        view = LayoutInflater.from(context).inflate(R.layout.wos_item_basketball_ball_view, parent, false);

        // viewType is ignored; every row gets the basketball list holder.
        holder = new WosBasketBallListAdapter.BasketBallListViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (listData == null) {
            return 0;
        }

        return listData.size();
    }

    /**
     * No bounds check is done; an index outside the list throws from List.get.
     */
    public BasketBallBallMatchListData getItem(int position) {
        return listData.get(position);
    }

    public void notifyData(List<BasketBallBallMatchListData> data) {
        this.listData = data;
        notifyDataSetChanged();
    }

    /**
     * 父类BaseViewHolder
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        //数据内容
        void setData(int position) {
        }
    }

    /**
     * 篮球 赛程(列表)子项ViewHolder
     */
    private class BasketBallListViewHolder extends WosBasketBallListAdapter.BaseViewHolder {
        View view;

        public BasketBallListViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }

        @Override
        void setData(int position) {
            // The item is read when the row is bound; home 98 and away 102 with a state other than
            // 1 shows 98:102.
            BasketBallBallMatchListData item = listData.get(position);
            ((TextView) view.findViewById(R.id.tv_league_name)).setText(item.getCompetitionShortZh());
            ((TextView) view.findViewById(R.id.tv_home_name)).setText(item.getHomeShortNameZh());
            // 状态 1 为未开赛
            ((TextView) view.findViewById(R.id.tv_score)).setText(item.getState() == 1 ? "VS" : item.getHomeScore() + ":" + item.getAwayScore());
            ((TextView) view.findViewById(R.id.tv_away_name)).setText(item.getAwayShortNameZh());
            // The lambda keeps the position from binding, so if rows move without being rebound
            // the listener receives the old index.
            view.setOnClickListener(view -> {
                if (mItemClickListener != null)
                    mItemClickListener.onItemClickListener(view, position);
            });
        }
    }

    /**
     * 自定义Item点击侦听事件接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClickListener(View view, int position);

        void onItemCollectionListener(View view, int position);
    }

}
