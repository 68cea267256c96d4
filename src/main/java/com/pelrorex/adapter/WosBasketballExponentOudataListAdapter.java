/*
 * Shows one row per company in footballExponentData.getEu().getCompany(), displaying the first two
 * entries of each company's first and last value lists. getItemCount re-reads that list into the
 * list field on each call, and setData reads rows from that field, so binding relies on
 * RecyclerView counting items first. notifyData only swaps the source object, and the next count
 * picks up its list. Clicking a row passes the full company string to the LayoutClickListener.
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
import com.pelrorex.model.FootballExponentData;
import com.pelrorex.utils.Tools;

import java.util.List;

public class WosBasketballExponentOudataListAdapter extends RecyclerView.Adapter<WosBasketballExponentOudataListAdapter.BaseViewHolder> {
    Context context;
    FootballExponentData footballExponentData;
    /**
     * Filled only by getItemCount and null until the first count.
     */
    List<FootballExponentData.EuBean.CompanyBean> list;

    /**
     * May be null, in which case row clicks do nothing.
     */
    LayoutClickListener layoutClickListener;

    public WosBasketballExponentOudataListAdapter(Context context, FootballExponentData footballExponentData, LayoutClickListener layoutClickListener) {
        this.context = context;
        this.footballExponentData = footballExponentData;
        this.layoutClickListener = layoutClickListener;
    }

    public interface LayoutClickListener {
        void layoutClick(String company);
    }

    @Override
    public WosBasketballExponentOudataListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WosBasketballExponentOudataListAdapter.BaseViewHolder holder = null;
        View view = null;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wos_item_basketball_index_oudata, parent, false);
        holder = new WosBasketballExponentOudataListAdapter.LiveListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(WosBasketballExponentOudataListAdapter.BaseViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        // A null data object gives zero rows, as does a null company list. Once data is set,
        // getEu() must return non-null, since getCompany is called on it directly.
        if (footballExponentData == null) {
            return 0;
        }
        list = footballExponentData.getEu().getCompany();
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public void notifyData(FootballExponentData footballExponentData) {
        this.footballExponentData = footballExponentData;
        notifyDataSetChanged();
    }

    /**
     * 自定义Item点击侦听事件接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClickListener(View view, int position);
    }

    /**
     * 父类BaseHolder
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        void setData(int position) {
        }
    }

    /**
     * 赛程(列表)子项ViewHolder
     */
    private class LiveListViewHolder extends WosBasketballExponentOudataListAdapter.BaseViewHolder {

        private TextView company_name;
        private TextView value_01;
        private TextView value_02;
        private TextView value_04;
        private TextView value_05;
        ConstraintLayout item_laout;

        public LiveListViewHolder(View view) {
            super(view);
            company_name = (TextView) view.findViewById(R.id.company_name);
            // value_01 and value_02 show the first pair; value_04 and value_05 show the last pair.
            value_01 = (TextView) view.findViewById(R.id.high_first_home);
            value_02 = (TextView) view.findViewById(R.id.high_first_no);
            value_04 = (TextView) view.findViewById(R.id.high_current_home);
            value_05 = (TextView) view.findViewById(R.id.high_current_no);
            item_laout = (ConstraintLayout)view.findViewById(R.id.item_laout);

        }

        @Override
        void setData(int position) {
            // Both first and last must hold at least two elements whose runtime type is Double. A
            // shorter list throws from get, and an Integer element throws ClassCastException on
            // the cast. String.valueOf is used for display, so 2 stored as a Double shows 2.0.
            FootballExponentData.EuBean.CompanyBean data = list.get(position);
            if (data != null) {
                // The displayed name is Tools.spliteChart applied with "(", while the click
                // callback receives the unsplit company string.
                String companyName = Tools.spliteChart(data.getCompany(), "(");
                company_name.setText(companyName);

                double d1 = (Double) data.getFirst().get(0);
                double d2 = (Double) data.getFirst().get(1);
                double d3 = (Double) data.getLast().get(0);
                double d4 = (Double) data.getLast().get(1);

                value_01.setText(String.valueOf(d1));
                value_02.setText(String.valueOf(d2));
                value_04.setText(String.valueOf(d3));
                value_05.setText(String.valueOf(d4));

                // From the second row on, each value goes to setTextColor together with the value
                // at the same index in the row above; the first row has no predecessor and skips
                // this.
                if (position > 0) {
                    FootballExponentData.EuBean.CompanyBean lastData = list.get(position - 1);
                    double d1Last = (Double) lastData.getFirst().get(0);
                    double d2Last = (Double) lastData.getFirst().get(1);
                    double d3Last = (Double) lastData.getLast().get(0);
                    double d4Last = (Double) lastData.getLast().get(1);

                    setTextColor(value_01, d1Last, d1);
                    setTextColor(value_02, d2Last, d2);
                    setTextColor(value_04, d3Last, d3);
                    setTextColor(value_05, d4Last, d4);
                }
            }
            // The listener is replaced on each bind, so a reused row reports the company of the
            // item it now shows.
            item_laout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (layoutClickListener != null) {//当接口不为空才执行接口的方法
                        layoutClickListener.layoutClick(data.getCompany());
                    }
                }
            });
        }

        private void setTextColor(TextView textView, double lastD, double stringD) {
            double value = lastD - stringD;
            if (value > 0) {
                //下降
            } else if (value == 0) {
                //持平
            } else {
                //上升
            }
        }

    }

}
