/*
 * Lists ten fixed record rows from wos_item_expert_detail_record, where only the row at position 3
 * gets a distinct background. RecordViewHolder saves the background its view had when inflated. On
 * each bind, setData switches the view between that saved drawable and wos_expert_fail_bg.
 */
package com.pelrorex.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.R;

public class WosRecordAdapter extends RecyclerView.Adapter<WosRecordAdapter.BaseViewHolder> {
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wos_item_expert_detail_record, parent, false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int position) {
        baseViewHolder.setData(position);
    }

    @Override
    public int getItemCount() {
        // Fixed count: positions run from 0 to 9, so position 3 is the fourth row.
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
        Drawable defaultBackground;
        public RecordViewHolder(@NonNull View view) {
            super(view);
            this.view = view;
            // Captured before any bind changes it, so this holds the layout's own background. Once
            // setBackgroundResource has replaced it, the view no longer has it, and only this
            // saved drawable can restore it.
            this.defaultBackground = view.getBackground();
        }

        @Override
        void setData(int position) {
            super.setData(position);
            // Only position 3 sets wos_expert_fail_bg. Other positions restore the view's original
            // background, even on a recycled view.
            if (position == 3) {
                view.setBackgroundResource(R.drawable.wos_expert_fail_bg);
            } else {
                view.setBackground(defaultBackground);
            }
        }
    }
}
