/*
 * Shows one row per odds company with its opening and instant win, tie and lose values, taken from
 * a list that notifyData supplies. onBindViewHolder hands each position to
 * LiveListViewHolder.setData, which fills the row. For every row after the first, setData also
 * compares each value with the matching value in the row above and colours that cell through
 * setTextColor. Tapping a row passes the bound company's raw name to the LayoutClickListener given
 * to the constructor.
 */
package com.pelrorex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.R;
import com.pelrorex.model.index.IndexListCompanyData;
import com.pelrorex.utils.Tools;

import java.util.List;

public class WosFootballExponentOudataListAdapter extends RecyclerView.Adapter<WosFootballExponentOudataListAdapter.BaseViewHolder> {
    Context context;
    /**
     * Stays null until notifyData is called, so the list starts empty because getItemCount reports
     * 0.
     */
    private List<IndexListCompanyData.EuListBean> euList;
    /**
     * May be null; the row click handler checks for that before calling it.
     */
    LayoutClickListener layoutClickListener;

    public WosFootballExponentOudataListAdapter(Context context, LayoutClickListener layoutClickListener) {
        super();
        this.context = context;
        this.layoutClickListener = layoutClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClickListener(View v, int position);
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
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.wos_item_football_index_oudata, parent, false);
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
        // onCreateViewHolder only ever creates LiveListViewHolder, so this call always reaches
        // that class's setData override.
        holder.setData(position);
    }

    /**
     * 创建ViewHolder基类
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View view) {
            super(view);
        }

        /**
         * A no-op default; each concrete holder overrides it to fill its own views.
         */
        void setData(int position) {

        }
    }

    @Override
    public int getItemCount() {
        if (euList == null) {
            return 0;
        }
        return euList.size();
    }

    /**
     * 欧赔列表的ViewHolder
     */
    private class LiveListViewHolder extends BaseViewHolder {
        ConstraintLayout item_laout;
        private TextView company_name;
        private TextView value_01;
        private TextView value_02;
        private TextView value_03;
        private TextView value_04;
        private TextView value_05;
        private TextView value_06;

        public LiveListViewHolder(View view) {
            super(view);
            company_name = view.findViewById(R.id.company_name);
            value_01 = view.findViewById(R.id.high_first_home);
            value_02 = view.findViewById(R.id.high_first_no);
            value_03 = view.findViewById(R.id.high_first_away);
            value_04 = view.findViewById(R.id.high_current_home);
            value_05 = view.findViewById(R.id.high_current_no);
            value_06 = view.findViewById(R.id.high_current_away);
            item_laout = view.findViewById(R.id.item_laout);
        }

        /**
         * 给控件赋值
         *
         * @param position
         */
        void setData(int position) {
            // The position comes from RecyclerView and is below getItemCount, so it is a valid
            // index into euList.
            IndexListCompanyData.EuListBean euListBean = euList.get(position);
            if (euListBean != null) {
                // The displayed name is the raw company name passed through Tools.spliteChart with
                // "("; the click callback still receives the raw name.
                String name = Tools.spliteChart(euListBean.getCompanyName(), "(");
                company_name.setText(name);
                value_01.setText(euListBean.getOpeningWin());
                value_02.setText(euListBean.getOpeningTie());
                value_03.setText(euListBean.getOpeningLose());

                value_04.setText(euListBean.getInstantWin());
                value_05.setText(euListBean.getInstantTie());
                value_06.setText(euListBean.getInstantLose());
                // Row 0 has no predecessor, so its cells are not recoloured. For example, row 3
                // compares each of its six values with the same field in row 2.
                if (position > 0) {
                    IndexListCompanyData.EuListBean euListBean02 = euList.get(position - 1);
                    //首赔
                    setTextColor(value_01, euListBean.getOpeningWin(), euListBean02.getOpeningWin());
                    setTextColor(value_02, euListBean.getOpeningTie(), euListBean02.getOpeningTie());
                    setTextColor(value_03, euListBean.getOpeningLose(), euListBean02.getOpeningLose());
                    //即赔
                    setTextColor(value_04, euListBean.getInstantWin(), euListBean02.getInstantWin());
                    setTextColor(value_05, euListBean.getInstantTie(), euListBean02.getInstantTie());
                    setTextColor(value_06, euListBean.getInstantLose(), euListBean02.getInstantLose());
                }
            }

            // The listener is set again on every bind because holders are reused. It captures this
            // bind's euListBean, so a recycled row reports its current company.
            item_laout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (layoutClickListener != null) {
                        layoutClickListener.layoutClick(euListBean.getCompanyName());
                    }
                }
            });
        }

        /**
         * @param textView   textview
         * @param origValue  原始值
         * @param currentVaue 比較值
         */
        private void setTextColor(TextView textView, String origValue, String currentVaue) {
            // Both strings go through Double.parseDouble, so a null value throws
            // NullPointerException and non-numeric text throws NumberFormatException.
            double orig = Double.parseDouble(origValue);
            double current = Double.parseDouble(currentVaue);
            // fen is the previous row's value minus this row's value. For example, 2.10 here and
            // 2.30 above gives 0.20, which takes the first branch.
            double fen = current - orig;
            if (fen > 0) {//下降 跌
                textView.setTextColor(context.getResources().getColor(R.color.color_666666));
            } else if (fen == 0) {//持平
                textView.setTextColor(context.getResources().getColor(R.color.color_666666));
            } else {//上升  涨
                textView.setTextColor(context.getResources().getColor(R.color.color_666666));
            }
        }

    }

    /**
     * Keeps the caller's list object and redraws every row. Passing null empties the view.
     */
    public void notifyData(List<IndexListCompanyData.EuListBean> list) {
        this.euList = list;
        notifyDataSetChanged();
    }

    /**
     * 公司条目点击
     */
    public interface LayoutClickListener {
        /**
         * Receives the company name from getCompanyName, not a position, whatever the parameter is
         * called.
         */
        void layoutClick(String position);
    }
}
