/*
 * Binds a list of FootBallHistroyMatchData to rows that reuse the wos_home_item_match layout, one
 * row per entry. Each LiveListViewHolder looks up its child views once when created. On bind, it
 * reads the entry at its position from the shared list and starts Glide loads into the home and
 * away images. notifyData keeps a FootballMatchDetaiData and redraws all rows, while the number of
 * rows depends only on the list.
 */
package com.pelrorex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelrorex.R;
import com.pelrorex.model.FootBallHistroyMatchData;
import com.pelrorex.model.FootballMatchDetaiData;

import java.util.List;

public class WosRecommendAdapter extends RecyclerView.Adapter<WosRecommendAdapter.BaseViewHolder> {
    Context context;
    FootballMatchDetaiData footballMatchDetaiData;
    /**
     * Stored as the caller's own list object, so getItemCount and setData see its contents as they
     * are at the moment they run.
     */
    List<FootBallHistroyMatchData> list;
    public WosRecommendAdapter(Context context, List<FootBallHistroyMatchData> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClickListener(View view, int position);
    }

    @Override
    public WosRecommendAdapter.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.wos_home_item_match, viewGroup, false);
        return new LiveListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WosRecommendAdapter.BaseViewHolder baseViewHolder, int position) {
        baseViewHolder.setData(position);
    }

    @Override
    public int getItemCount() {
        // No list means no rows rather than a NullPointerException in size().
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View view) {
            super(view);
        }

        void setData(int position) {
        }
    }

    private class LiveListViewHolder extends BaseViewHolder {
        private TextView match_type;
        private TextView match_name;

        private TextView home_name;
        private TextView home_score;

        private TextView away_name;
        private TextView away_score;

        private ImageView home_image;
        private ImageView away_image;

        /**
         * findViewById runs once per holder here, not on every bind; of the views found, setData
         * uses only home_image and away_image.
         */
        public LiveListViewHolder(View view) {
            super(view);
            match_type = view.findViewById(R.id.match_type);
            match_name = view.findViewById(R.id.match_name);
            home_name = view.findViewById(R.id.home_name);
            home_score = view.findViewById(R.id.home_score);
            away_name = view.findViewById(R.id.away_name);
            away_score = view.findViewById(R.id.away_score);
            home_image = view.findViewById(R.id.home_image);
            away_image = view.findViewById(R.id.away_image);

        }

        void setData(int postion) {
            // Safe to index because RecyclerView binds only positions below getItemCount, provided
            // the list is not shortened without notifying the adapter.
            FootBallHistroyMatchData football = list.get(postion);
            // A null entry skips both image loads, leaving whatever images the recycled views last
            // showed.
            if (football != null) {
                String url = "";
                // Each Glide request follows the context's lifecycle, and a newer load into the
                // same ImageView cancels an older pending one.
                Glide.with(context)
                        .load(url)
                        .into(home_image);
                Glide.with(context)
                        .load(url)
                        .into(away_image);
            }
        }

    }

    public void notifyData(FootballMatchDetaiData footballMatchDetaiData) {
        this.footballMatchDetaiData = footballMatchDetaiData;
        // notifyDataSetChanged rebinds every visible row and skips item change animations.
        notifyDataSetChanged();
    }
}
