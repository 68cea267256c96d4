/*
 * Defines a RecyclerView adapter for rows inflated from wos_item_match_filter, each backed by a
 * MatchListViewHolder. getItemCount returns zero, so RecyclerView never creates or binds a holder
 * and the list stays empty, even after notifyData.
 */
package com.pelrorex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.R;

public class WosMatchFilterListAdapter extends RecyclerView.Adapter<WosMatchFilterListAdapter.BaseViewHolder> {
    private OnRecyclerViewItemClickListener mItemClickListener;
    Context context;

    public interface OnRecyclerViewItemClickListener {
        void onItemClickListener(View view, int position);
    }

    public WosMatchFilterListAdapter(OnRecyclerViewItemClickListener itemClickListener, Context context) {
        this.mItemClickListener = itemClickListener;
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the adapter's own context instead of the parent's. attachToRoot is false
        // because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.wos_item_match_filter, viewGroup, false);
        return new MatchListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        baseViewHolder.setData(position);
    }

    @Override
    public int getItemCount() {
        // With zero rows, onCreateViewHolder and onBindViewHolder are never reached.
        return 0;
    }


    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View view) {
            super(view);
        }

        void setData(int postion) {
        }
    }


    private class MatchListViewHolder extends BaseViewHolder {

        private ImageView iv_select;
        private TextView tv_match_name;
        private LinearLayout ll_content;


        public MatchListViewHolder(View view) {
            super(view);
            // Only the name view is looked up here, so iv_select and ll_content stay null in this
            // holder.
            tv_match_name = view.findViewById(R.id.tv_match_name);


        }

        void setData(int postion) {

        }

    }


    /**
     * Notifies observers that all data changed; with a count of zero, nothing is rebound.
     */
    public void notifyData() {

        notifyDataSetChanged();
    }


}
