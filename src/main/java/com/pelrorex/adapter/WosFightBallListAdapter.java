/*
 * Shows a fixed five-row list in a RecyclerView where the only state bound to each row is a
 * selection image. The image is shown while the adapter is in manage mode. setManage changes the
 * flag, and each row picks up the new value the next time it is bound.
 */
package com.pelrorex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.R;
import com.pelrorex.model.BallInfoData;

import java.util.LinkedList;
import java.util.List;

public class WosFightBallListAdapter extends RecyclerView.Adapter<WosFightBallListAdapter.BaseViewHolder> {

    private List<BallInfoData> dataList = new LinkedList<>();

    private Context context;

    /**
     * Read on every bind. setManage does not request a redraw, so rows already on screen keep
     * their old state until they are bound again.
     */
    private boolean manage;
    private OnRecyclerViewItemClickListener mItemClickListener;

    public interface OnRecyclerViewItemClickListener {
        void onItemCollectionListener(View view, int position);
        void onItemClickListener(View view, int position);
    }

    public WosFightBallListAdapter(OnRecyclerViewItemClickListener mItemClickListener, Context context) {
        this.mItemClickListener = mItemClickListener;
        this.context = context;
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The layout is inflated with the parent's context, not the context stored at
        // construction.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.wos_item_fight_ball,viewGroup,false);
        return new BallListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int position) {
        baseViewHolder.setData(position);
    }

    public void setManage(boolean manage) {
        this.manage = manage;
    }

    public boolean isManage() {
        return manage;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at five and does not depend on dataList.
        return 5;
    }

    private class BallListViewHolder extends BaseViewHolder {

        ImageView select_image;

        public BallListViewHolder(@NonNull View view) {
            super(view);
            select_image = view.findViewById(R.id.select_image);
        }

        @Override
        void setData(int position) {
            // Both branches set the visibility, so a recycled holder never keeps the image state
            // from the other mode.
            if (manage) {
                select_image.setVisibility(View.VISIBLE);
            } else {
                select_image.setVisibility(View.GONE);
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
}
