/*
 * Shows a list of scheme-type labels with one row marked as selected. The choice is held as a
 * single index, selectPosition. Each bind compares its position with that index to show or hide
 * the check image and pick the text colour. A row click sets the index, redraws all rows and then
 * passes the position to the listener.
 */
package com.pelrorex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.R;

import java.util.ArrayList;
import java.util.HashMap;

public class WosFootballSchemeTypeAdapter extends RecyclerView.Adapter<WosFootballSchemeTypeAdapter.BaseViewHolder> {
    Context context;
    private HashMap<Integer, Boolean> map = null;
    /**
     * Labels shown one per row; a null list gives 0 rows.
     */
    ArrayList<String> listRateInfo;
    /**
     * Starts at 0, so the first label is selected before any click. It is not range-checked; an
     * index past the list leaves no row marked.
     */
    private int selectPosition = 0;
    OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClickListener(int position);
    }

    public WosFootballSchemeTypeAdapter(Context context, ArrayList<String> listRateInfo, OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        super();
        this.context = context;
        this.listRateInfo = listRateInfo;
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    /**
     * 单选
     */
    public void singleSelect(int position) {
        // 设置当前position是选中状态
        selectPosition = position;
        // A full refresh is needed because the row that was marked before must be redrawn
        // unmarked.
        notifyDataSetChanged();
    }

    /**
     * 创建ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化展示的view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.wos_item_select_scheme_type, parent, false);
        // 实例化viewholder
        LiveListViewHolder mViewHolder = new LiveListViewHolder(v);
        return mViewHolder;
    }

    /**
     * 绘制Item的时候调用
     * 负责UI的赋值
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(position);
    }

    /**
     * 创建ViewHolder基类
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View v) {
            super(v);
        }

        void setData(int position) {
        }
    }

    @Override
    public int getItemCount() {
        if (listRateInfo == null) {
            return 0;
        }
        return listRateInfo.size();
    }

    /**
     * 方案类型的ViewHolder
     */
    private class LiveListViewHolder extends BaseViewHolder {
        private TextView textView;
        private ImageView select_image;
        View view;

        public LiveListViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.select_name);
            select_image = view.findViewById(R.id.select_image);
            this.view = view;
        }

        /**
         * 给控件赋值
         *
         * @param position
         */
        void setData(int position) {
            textView.setText(listRateInfo.get(position));
            // Exactly one row matches while selectPosition is within the list. All other rows take
            // the else branch.
            if (selectPosition == position) {
                select_image.setVisibility(View.VISIBLE);
                // Colours are resolved through AppCompatResources.getColorStateList with the
                // adapter's context.
                textView.setTextColor(AppCompatResources.getColorStateList(context,R.color.wos_color_333333));
            } else {
                // INVISIBLE keeps the image's space, so the label does not shift when the
                // selection moves.
                select_image.setVisibility(View.INVISIBLE);
                textView.setTextColor(AppCompatResources.getColorStateList(context,R.color.gray999999));
            }

            // singleSelect runs first, so by the time the listener is called the adapter already
            // shows the new selection.
            view.setOnClickListener(v -> {//item監聽
                singleSelect(position);
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onItemClickListener(position);
                }
            });

        }
    }
}
