/*
 * Shows a ranked list of experts in a RecyclerView. The caller passes the data through notifyData,
 * which stores it and redraws every row. Each bind reads the entry at its position and loads the
 * rank logo and the avatar through Glide with one request options object. It then sets the name,
 * great games, average odds and rate text, and attaches a click handler that reports the position
 * to the listener given at construction. Until notifyData is called the list is null and there are
 * no rows.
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.pelrorex.R;
import com.pelrorex.model.expert.ExpertListData;

import java.util.List;

public class WosExpertListAdapter extends RecyclerView.Adapter<WosExpertListAdapter.BaseViewHolder> {
    /**
     * Holds the caller's list itself and stays null until notifyData is first called.
     */
    List<ExpertListData> list;
    private Context context;
    private OnRecyclerViewItemClickListener mItemClickListener;
    private String mType;

    public interface OnRecyclerViewItemClickListener {
        void onItemClickListener(View view, int position);
    }

    public WosExpertListAdapter(OnRecyclerViewItemClickListener mItemClickListener, Context context) {
        this.mItemClickListener = mItemClickListener;
        this.context = context;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.wos_item_expert_v2,viewGroup,false);
        return new ExpertListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int position) {

        baseViewHolder.setData(position);
    }

    @Override
    public int getItemCount() {
        // Null counts as zero rows, so the adapter can be attached to a RecyclerView before any
        // data arrives.
        return list == null ? 0 : list.size();
    }

    /**
     * Stores the reference without copying. If that list changes later and this is not called
     * again, the rows fall out of step with it.
     */
    public void notifyData(List<ExpertListData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    private class ExpertListViewHolder extends BaseViewHolder {
        View view;
        ImageView image_level;
        ImageView image_header;
        TextView text_level;
        TextView expert_nick;
        TextView attention;
        TextView expert_good;
        TextView value_average_rate;
        TextView value_win_rate;
        public ExpertListViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            image_level = view.findViewById(R.id.image_level);
            image_header = view.findViewById(R.id.image_header);
            text_level = view.findViewById(R.id.text_level);
            expert_nick = view.findViewById(R.id.expert_nick);
            attention = view.findViewById(R.id.attention);
            expert_good = view.findViewById(R.id.expert_good);
            value_average_rate = view.findViewById(R.id.value_average_rate);
            value_win_rate = view.findViewById(R.id.value_win_rate);
        }

        @Override
        void setData(int position) {
            // The position comes from the current bind and must be below list.size(). That holds
            // while list is not changed behind the adapter's back.
            ExpertListData expertListData = list.get(position);

            // A new options object is built on every bind, so settings made for one row never
            // carry over to another.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.error(R.drawable.wos_head_default);
            requestOptions.apply(RequestOptions.bitmapTransform(new CircleCrop()));
            // The first three rows (positions 0 to 2) show a rank logo image. From position 3 on,
            // the rank is the position plus one as text, so the fourth row reads "4".
            if (position < 3) {
                text_level.setVisibility(View.GONE);
                image_level.setVisibility(View.VISIBLE);
                Glide.with(context).load(expertListData.getPositionLogo()).apply(requestOptions).into(image_level);
            } else {
                image_level.setVisibility(View.GONE);
                text_level.setVisibility(View.VISIBLE);
                text_level.setText(String.valueOf(position + 1));
            }

            Glide.with(context).load(expertListData.getAvatar()).apply(requestOptions).into(image_header);
            expert_nick.setText(expertListData.getMemberName());
            // Commas in the great-games text become slashes, so "3,1" shows as "3/1". A null value
            // from getGreatGames would throw here.
            expert_good.setText(expertListData.getGreatGames().replace(",","/"));
            value_average_rate.setText(expertListData.getAverageOdds());
            value_win_rate.setText(expertListData.getRate());
            // The handler is set again on every bind and replaces the previous one, so a click
            // reports the position from this holder's latest bind. A null listener makes the click
            // do nothing.
            view.setOnClickListener(click -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClickListener(click,position);
                }
            });
        }
    }

    /**
     * Base type for this adapter's holders. onBindViewHolder calls setData through it, and this
     * default leaves the row unchanged.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        void setData(int position) {

        }

    }
}
