/*
 * Shows six fixed statistic rows inflated from wos_item_ratio, each with a home value, an away
 * value and a centre label. onBindViewHolder passes the position to RatioViewHolder.setData, which
 * picks the centre label's string resource by that position. The value texts and the two progress
 * bars are looked up but keep what the layout defines. The adapter takes no data, so the row count
 * and labels never change after construction.
 */
package com.pelrorex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.R;

public class WosRatioAdapter extends RecyclerView.Adapter<WosRatioAdapter.BaseViewHolder> {
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wos_item_ratio, parent, false);
        return new RatioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int position) {
        baseViewHolder.setData(position);
    }

    @Override
    public int getItemCount() {
        // Fixed at six to match the six cases in RatioViewHolder.setData. If it were raised to
        // eight, positions 6 and 7 would hit the default branch and keep whatever label their
        // recycled view last had.
        return 6;
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View view) {
            super(view);
        }
         void setData(int postion){
         }

    }

    public class RatioViewHolder extends BaseViewHolder {
        View view;
        TextView text_value_home;
        TextView text_center;
        TextView text_value_away;
        ProgressBar pb_home;
        ProgressBar pb_away;
        public RatioViewHolder(@NonNull View view) {
            super(view);
            // Every child is found once when the holder is created, so rebinding during scrolling
            // does not search the view tree again.
            this.view = view;
            text_value_home = view.findViewById(R.id.text_value_home);
            text_center = view.findViewById(R.id.text_center);
            text_value_away = view.findViewById(R.id.text_value_away);
            pb_home = view.findViewById(R.id.pb_home);
            pb_away = view.findViewById(R.id.pb_away);
        }

        @Override
        void setData(int postion) {
            super.setData(postion);
            // Each position maps straight to a label, for example position 2 shows wos_shoot_exact
            // and position 5 shows wos_attack_danger.
            switch (postion){
                case 0:
                    text_center.setText(R.string.wos_trap_rate);
                    break;
                case 1:
                    text_center.setText(R.string.wos_corners_half);
                    break;
                case 2:
                    text_center.setText(R.string.wos_shoot_exact);
                    break;
                case 3:
                    text_center.setText(R.string.wos_shoot_error);
                    break;
                case 4:
                    text_center.setText(R.string.wos_attack);
                    break;
                case 5:
                    text_center.setText(R.string.wos_attack_danger);
                    break;
                // Not reached while getItemCount is six; the label is left unchanged.
                default:
                    break;
            }
        }
    }
}
