/*
 * Backs a RecyclerView whose row count is fixed at four, with each row inflated from one layout.
 * Binding attaches only a click handler, which reports the row position to the listener given at
 * construction. replaceAll stores a list and a type string and requests a redraw.
 */
package com.pelrorex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.R;
import com.pelrorex.model.BallInfoData;

import java.util.List;

public class WosExpertAttentionListAdapter extends RecyclerView.Adapter<WosExpertAttentionListAdapter.BaseViewHolder> {

    private Context context;
    private OnRecyclerViewItemClickListener mItemClickListener;
    private List<BallInfoData> dataList;
    private String mType;

    public interface OnRecyclerViewItemClickListener {
        void onItemClickListener(View view, int position);
    }

    public WosExpertAttentionListAdapter(OnRecyclerViewItemClickListener mItemClickListener, Context context) {
        this.mItemClickListener = mItemClickListener;
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list are seen without
     * another call.
     */
    public void replaceAll(List<BallInfoData> list, String type) {
        dataList = list;
        notifyDataSetChanged();
        mType = type;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.wos_item_expert_attention,viewGroup,false);
        return new ExpertListViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int position) {
        baseViewHolder.setData(position);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at four and does not depend on dataList. Rows appear before
        // replaceAll is called, and also when it is given null or an empty list.
        return 4;
    }



    private class ExpertListViewHolder extends BaseViewHolder {
        View view;
        public ExpertListViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
        }

        @Override
        void setData(int position) {
            // The handler is set on every bind and replaces the previous one, so a click reports
            // the position from this holder's latest bind. A null listener makes the click do
            // nothing.
            view.setOnClickListener(click -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClickListener(click,position);
                }
            });
        }
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * This default binds nothing. The concrete holder overrides it, and onBindViewHolder
         * reaches it through this base type.
         */
        void setData(int position) {

        }
    }
}
