/*
 * Lists company names as check boxes and allows only one to be checked. A HashMap from position to
 * checked flag is the single source of each box's state. The constructor and notifyData seed false
 * entries for new positions. A click runs singleSelect, which clears every flag, sets the clicked
 * one and redraws. The outside listener is then told the clicked position.
 */
package com.pelrorex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.R;
import com.pelrorex.model.RateInfoDTO;
import com.pelrorex.utils.Tools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WosFootballIndexCompanyNameAdapter extends RecyclerView.Adapter<WosFootballIndexCompanyNameAdapter.BaseViewHolder> {
    Context context;
    /**
     * setData unboxes map.get(position), so every bound position needs an entry here, or the bind
     * throws NullPointerException.
     */
    private HashMap<Integer, Boolean> map = null;
    List<RateInfoDTO> listRateInfo;
    OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClickListener(int position);
    }

    public WosFootballIndexCompanyNameAdapter(Context context, List<RateInfoDTO> listRateInfo, OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        super();
        this.context = context;
        this.listRateInfo = listRateInfo;
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
        map = new HashMap<>();

        // Positions of the list passed here get an entry. notifyData adds entries for new positions.
        for (int i = 0; listRateInfo!=null&& i < listRateInfo.size(); i++) {
           map.put(i, false);
        }
    }
    /**
     * 单选
     */
    public void singleSelect(int position) {
        //全部取消选中
        for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
            // Clearing every entry before the put leaves at most one true value in the map.
            entry.setValue(false);
        }
        // 设置当前position是选中状态
        map.put(position, true);
        // A full refresh is needed because the box that was checked before may be on any row.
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
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.wos_item_match_index_detail_coop, parent, false);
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
     * 公司名称的ViewHolder
     */
    private class LiveListViewHolder extends BaseViewHolder {
        private CheckBox cb_coop;

        public LiveListViewHolder(View view) {
            super(view);
            cb_coop = view.findViewById(R.id.cb_coop);
        }

        /**
         * 给控件赋值
         *
         * @param position
         */
        void setData(int position) {
            // The label is the company name passed through Tools.spliteChart with "(".
            String name = Tools.spliteChart(listRateInfo.get(position).getCompanyName(), "(");
            cb_coop.setText(name);
            cb_coop.setChecked(map.get(position));
            // The CheckBox toggles itself when clicked, but the redraw from singleSelect resets it
            // from the map. Clicking a box that is already checked therefore leaves it checked.
            cb_coop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyDataSetChanged();
                    singleSelect(position);
                    if (onRecyclerViewItemClickListener != null) {
                        // Reports the position captured at bind time.
                        onRecyclerViewItemClickListener.onItemClickListener(position);
                    }
                }
            });
        }

    }

    private void setImage(ImageView imageView, int position, TextView textView) {
    }

    public void notifyData(List<RateInfoDTO> list) {
        this.listRateInfo = list;
        // Adds only missing keys, so existing flags carry over. If position 2 was checked and a
        // new list of 5 arrives, position 2 stays checked. Keys past the new list's size are kept.
        for (int i = 0; list != null && i < list.size(); i++) {
            if (!map.containsKey(i)) {
                map.put(i, false);
            }
        }
        notifyDataSetChanged();
    }
}
