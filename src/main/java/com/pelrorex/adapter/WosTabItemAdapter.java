/*
 * Renders date tabs from a list of TimeScreenData set through replaceAll, forcing every tab's
 * container to the width given at construction. Each bind shows the entry's month and week texts
 * and marks both selected when isSelect is true. When today is true, it hides the month and
 * enlarges the week text. Taps go to the constructor's listener with the tapped position. The
 * adapter never changes isSelect itself, so the highlight moves only when entries change and rows
 * are rebound.
 */
package com.pelrorex.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.R;
import com.pelrorex.model.TimeScreenData;

import java.util.List;

public class WosTabItemAdapter extends RecyclerView.Adapter<WosTabItemAdapter.BaseViewHolder> {
    private OnRecyclerViewItemClickListener mItemClickListener;

    Context context;
    List<TimeScreenData> times;
    double itemWidth;

    public interface OnRecyclerViewItemClickListener {
        void onItemClickListener(View view, int position);
    }

    public WosTabItemAdapter(OnRecyclerViewItemClickListener itemClickListener, Context context, double itemWidth) {
        this.mItemClickListener = itemClickListener;
        this.context = context;
        this.itemWidth = itemWidth;
    }

    /**
     * Keeps the given list by reference and rebinds every row; passing null empties the tabs.
     */
    public void replaceAll(List<TimeScreenData> times) {
        this.times = times;
        notifyDataSetChanged();

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.wos_item_tab_view, viewGroup, false);
        return new TabItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        baseViewHolder.setData(position);
    }

    @Override
    public int getItemCount() {
        // times stays null until replaceAll is first called, which gives zero tabs.
        if (times == null) {
            return 0;
        }
        return times.size();
    }


    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View view) {
            super(view);
        }

        void setData(int postion) {
        }
    }


    private class TabItemViewHolder extends BaseViewHolder {

        private RelativeLayout rl_content;
        private TextView text_month;
        private TextView text_week;
        public TabItemViewHolder(View view) {
            super(view);
            rl_content = view.findViewById(R.id.rl_content);
            text_month = view.findViewById(R.id.text_month);
            text_week = view.findViewById(R.id.text_week);
        }

        void setData(int postion) {

            TimeScreenData timeScreenData = times.get(postion);
            if(timeScreenData!=null){
                // Visibility and text size are reset to the non-today look before the today check,
                // because a recycled holder may still carry the today styling from another
                // position.
                text_month.setVisibility(View.VISIBLE);
                text_week.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                if (timeScreenData.today) {
                    text_month.setVisibility(View.GONE);
                    // Today's tab drops the month line and shows the week text at 15sp instead of
                    // 9sp.
                    text_week.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                }
                text_month.setText(timeScreenData.month);
                text_week.setText(timeScreenData.week);
                // Selected state is set on both texts from isSelect on every bind, so a recycled
                // tab never keeps an old selection.
                text_month.setSelected(timeScreenData.isSelect);
                text_week.setSelected(timeScreenData.isSelect);
            }


            // The width is applied on every bind, even for a null entry; the cast truncates
            // itemWidth to whole pixels, so 93.75 becomes 93.
            ViewGroup.LayoutParams layoutParams = rl_content.getLayoutParams();
            layoutParams.width = (int) itemWidth;
            rl_content.setLayoutParams(layoutParams);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called without a null check, so the constructor needs a
                    // non-null listener or a tap throws NullPointerException.
                    mItemClickListener.onItemClickListener(itemView, postion);
                }
            });

        }

    }


}
