/*
 * Shows one row per company from an AsiaListBean list, inflated from
 * wos_item_football_index_letball, with a trimmed company name and six opening and instant values.
 * The list arrives through notifyData, which rebinds all rows; until a list is set the adapter is
 * empty. Each bind compares every value with the same value in the row above via setTextColor. It
 * also wires a tap on the row to the LayoutClickListener passed to the constructor, handing it the
 * full company name.
 */
package com.pelrorex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.R;
import com.pelrorex.model.index.IndexListCompanyData;
import com.pelrorex.utils.Tools;

import java.util.List;

public class WosFootballExponentLetballListAdapter extends RecyclerView.Adapter<WosFootballExponentLetballListAdapter.BaseViewHolder> {

    Context context;
    /**
     * Null until notifyData supplies a list; getItemCount then reports zero.
     */
    List<IndexListCompanyData.AsiaListBean> asiaList;

    /**
     * A null listener is allowed; taps are then ignored.
     */
    public WosFootballExponentLetballListAdapter(Context context, LayoutClickListener layoutClickListener) {
        this.context = context;
        this.layoutClickListener = layoutClickListener;
    }

    @NonNull
    @Override
    public WosFootballExponentLetballListAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Same row layout as WosFootballExponentInballListAdapter, so both adapters bind the same
        // view ids.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wos_item_football_index_letball, parent, false);
        WosFootballExponentLetballListAdapter.LiveListViewHolder viewHolder =
                new WosFootballExponentLetballListAdapter.LiveListViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull WosFootballExponentLetballListAdapter.BaseViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        if (asiaList == null) {
            return 0;
        } else {
            return asiaList.size();
        }
    }

    public void notifyData(List<IndexListCompanyData.AsiaListBean> asiaList) {
        // Only the reference is stored, so later changes to that list need another notify call
        // before rows reflect them.
        this.asiaList = asiaList;
        notifyDataSetChanged();
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        void setData(int position) {

        }
    }


    private class LiveListViewHolder extends BaseViewHolder {

        private TextView company_name;
        private TextView value_01;
        private TextView value_02;
        private TextView value_03;
        private TextView value_04;
        private TextView value_05;
        private TextView value_06;
        private LinearLayout item_laout;

        public LiveListViewHolder(View view) {
            super(view);

            item_laout = view.findViewById(R.id.item_laout);
            company_name = view.findViewById(R.id.company_name);
            value_01 = view.findViewById(R.id.value_01);
            value_02 = view.findViewById(R.id.value_02);
            value_03 = view.findViewById(R.id.value_03);
            value_04 = view.findViewById(R.id.value_04);
            value_05 = view.findViewById(R.id.value_05);
            value_06 = view.findViewById(R.id.value_06);

        }

        @Override
        void setData(int position) {
            // asiaListBean is captured by the click listener below, tying each tap to the row
            // bound last.
            IndexListCompanyData.AsiaListBean asiaListBean = asiaList.get(position);
            if (asiaListBean != null) {
                // Only the displayed name is passed through Tools.spliteChart; the callback gets
                // getCompanyName unchanged.
                String companyName = Tools.spliteChart(asiaListBean.getCompanyName(), "(");
                company_name.setText(companyName);
                value_01.setText(asiaListBean.getOpeningWin());
                value_02.setText(asiaListBean.getOpeningTie());
                value_03.setText(asiaListBean.getOpeningLose());
                value_04.setText(asiaListBean.getInstantWin());
                value_05.setText(asiaListBean.getInstantTie());
                value_06.setText(asiaListBean.getInstantLose());
                // Skipped for row 0, which has no row above to compare with.
                if (position > 0) {
                    IndexListCompanyData.AsiaListBean previousBean = asiaList.get(position - 1);
                    // Here the current value is passed first, unlike in the BsListBean adapter, so
                    // the difference in setTextColor is the row above minus this row.
                    setTextColor(value_01, asiaListBean.getOpeningWin(), previousBean.getOpeningWin());
                    setTextColor(value_02, asiaListBean.getOpeningTie(), previousBean.getOpeningTie());
                    setTextColor(value_03, asiaListBean.getOpeningLose(), previousBean.getOpeningLose());
                    setTextColor(value_04, asiaListBean.getInstantWin(), previousBean.getInstantWin());
                    setTextColor(value_05, asiaListBean.getInstantTie(), previousBean.getInstantTie());
                    setTextColor(value_06, asiaListBean.getInstantLose(), previousBean.getInstantLose());
                }

            }

            //点击
            item_laout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (layoutClickListener != null) {
                        // An adapter built without a listener just ignores taps.
                        layoutClickListener.layoutClick(asiaListBean.getCompanyName());
                    }
                }
            });

        }


        /**
         * Both strings must parse as numbers. With this row at 2.00 and the row above at 1.95, s =
         * 1.95 - 2.00 = -0.05 and the last branch runs; equal values give s == 0.
         */
        private void setTextColor(TextView view, String str1, String str2) {
            double s1 = Double.parseDouble(str1);
            double s2 = Double.parseDouble(str2);
            double s = s2 - s1;
            if (s > 0) {
                view.setTextColor(context.getResources().getColor(R.color.color_666666));
            } else if (s == 0) {
                view.setTextColor(context.getResources().getColor(R.color.color_666666));
            } else {
                view.setTextColor(context.getResources().getColor(R.color.color_666666));
            }
        }
    }

    /**
     * Assigned once in the constructor and read only when a row is tapped.
     */
    LayoutClickListener layoutClickListener;

    /**
     * Callback fired with the tapped row's full company name.
     */
    public interface LayoutClickListener {
        void layoutClick(String companyName);
    }

}
