/*
 * Lists injured players in a RecyclerView from the list given to the constructor, one row per
 * entry. Each row shows a logo loaded through Glide, the player name, a position text and a
 * reason. The position value is turned into display text by Tools.covertPlayerPosition. notifyData
 * stores a match detail object and redraws every row from the same list.
 */
package com.pelrorex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelrorex.R;
import com.pelrorex.model.FootBallDataInjuredPlayerInfo;
import com.pelrorex.model.FootballMatchDetaiData;
import com.pelrorex.utils.Tools;

import java.util.List;

public class WosFootballDataInjuredAdapter extends RecyclerView.Adapter<WosFootballDataInjuredAdapter.BaseViewHolder> {
    Context context;
    /**
     * The caller's list itself, not a copy, so later changes to it show after a notify call. Null
     * gives zero rows.
     */
    List<FootBallDataInjuredPlayerInfo> list;
    FootballMatchDetaiData footballMatchDetaiData;
    public WosFootballDataInjuredAdapter(Context context, List<FootBallDataInjuredPlayerInfo> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public WosFootballDataInjuredAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.wos_item_match_data_injured,viewGroup,false);
        return new WosFootballDataInjuredAdapter.LiveListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WosFootballDataInjuredAdapter.BaseViewHolder baseViewHolder, int position) {
        baseViewHolder.setData(position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Every row is redrawn from list, and the detail object is only stored.
     */
    public void notifyData(FootballMatchDetaiData footballMatchDetaiData) {
        this.footballMatchDetaiData = footballMatchDetaiData;
        notifyDataSetChanged();
    }

    private class LiveListViewHolder extends WosFootballDataInjuredAdapter.BaseViewHolder {
        private ImageView player_logo;
        private TextView player_name;
        private TextView player_position;
        private TextView player_reason;

        public LiveListViewHolder(@NonNull View view) {
            super(view);
            player_logo = view.findViewById(R.id.player_logo);
            player_name = view.findViewById(R.id.player_name);
            player_position = view.findViewById(R.id.player_position);
            player_reason = view.findViewById(R.id.player_reason);
        }

        @Override
        void setData(int position) {
            // A null entry skips all four views, so they keep the values from the holder's earlier
            // binding.
            FootBallDataInjuredPlayerInfo dataInjuredPlayerInfo = list.get(position);
            if (dataInjuredPlayerInfo != null) {
                // Glide loads the image asynchronously. Loading into the same view replaces any
                // earlier request made for it, so a recycled holder does not end up with a stale
                // logo.
                Glide.with(context).load(dataInjuredPlayerInfo.getLogo()).into(player_logo);
                player_name.setText(dataInjuredPlayerInfo.getName());
                // The raw position value is never shown, only the text the helper returns for it.
                player_position.setText(Tools.covertPlayerPosition(dataInjuredPlayerInfo.getPosition()));
                player_reason.setText(dataInjuredPlayerInfo.getReason());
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
