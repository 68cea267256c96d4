/*
 * Shows ten fixed prediction rows from wos_item_expert_detail_prediction, each embedding a
 * non-interactive ListView. The inner MatchAdapter fills that list with three identical text
 * lines. Tapping a row calls the OnItemClickListener passed to the constructor with the row's
 * position. The outer adapter stores the context and hands it to each new MatchAdapter, which uses
 * it to create its TextViews.
 */
package com.pelrorex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.R;

public class WosRecentPredictionAdapter extends RecyclerView.Adapter<WosRecentPredictionAdapter.BaseViewHolder> {
    Context context;
    OnItemClickListener onItemClickListener;
    public WosRecentPredictionAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wos_item_expert_detail_prediction, parent, false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int position) {
        baseViewHolder.setData(position);
    }

    @Override
    public int getItemCount() {
        // Fixed count; the adapter holds no data list, so every row binds the same content.
        return 10;
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View view) {
            super(view);
        }
        void setData(int postion){
        }
    }
    public class RecordViewHolder extends BaseViewHolder {
        View view;
        ListView match_list;
        public RecordViewHolder(@NonNull View view) {
            super(view);
            this.view = view;
            match_list = view.findViewById(R.id.match_list);
        }

        @Override
        void setData(int position) {
            super.setData(position);
            // A new MatchAdapter is created on every bind, so a recycled row rebuilds its inner
            // list each time it is shown.
            match_list.setAdapter( new MatchAdapter(context));
            // With the inner list both disabled and not clickable, its touch handling returns
            // false, so taps on it reach the row's own click listener set below.
            match_list.setClickable(false);
            match_list.setEnabled(false);
            match_list.setFocusable(false);
            // The lambda captures this bind's position, and rebinding replaces it, so a click
            // always reports the current position. With a null listener, clicks do nothing.
            view.setOnClickListener(view -> {
                if (onItemClickListener!=null)onItemClickListener.onItemClick(position);
            });
        }
    }

    /**
     * Although an inner class, MatchAdapter keeps its own context field, which shadows the outer
     * adapter's field of the same name.
     */
    public class MatchAdapter extends BaseAdapter {
        Context context;
        MatchAdapter(Context context){
            this.context = context;
        }
        @Override
        public int getCount() {
            // Every embedded list shows exactly three lines.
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
            // A new TextView is built on each call without reusing convertView. setTextSize(13)
            // with a plain float is in sp.
            TextView view = new TextView(context);
            view.setText("06/16 18:00 看看看看 | 士大夫十分 VS 时尚大方");
            view.setTextSize(13);
            return view;
        }
    }
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
