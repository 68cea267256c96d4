/*
 * Shows one row per company from a BsListBean list, inflated from wos_item_football_index_letball,
 * with a trimmed company name and six opening and instant values. notifyData replaces the list and
 * rebinds everything, and a null list counts as empty. When a row binds, each value is compared
 * numerically with the same value in the row above. A tap on the row passes the row's full company
 * name to the LayoutClickListener given at construction.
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

public class WosFootballExponentInballListAdapter extends RecyclerView.Adapter<WosFootballExponentInballListAdapter.BaseViewHolder> {

    Context context;
    /**
     * Set only through notifyData; while it is null, getItemCount reports zero rows.
     */
    List<IndexListCompanyData.BsListBean> bsList;

    /**
     * The listener may be null; taps are then ignored.
     */
    public WosFootballExponentInballListAdapter(Context context, LayoutClickListener layoutClickListener) {
        this.context = context;
        this.layoutClickListener = layoutClickListener;
    }

    @NonNull
    @Override
    public WosFootballExponentInballListAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Uses the same wos_item_football_index_letball layout as
        // WosFootballExponentLetballListAdapter.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wos_item_football_index_letball, parent, false);
        WosFootballExponentInballListAdapter.LiveListViewHolder viewHolder =
                new WosFootballExponentInballListAdapter.LiveListViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull WosFootballExponentInballListAdapter.BaseViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        if (bsList == null) {
            return 0;
        } else {
            return bsList.size();
        }
    }

    public void notifyData(List<IndexListCompanyData.BsListBean> bsList) {
        this.bsList = bsList;
        notifyDataSetChanged();
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        void setData(int position) {

        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClickListener(View view, int position);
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
            // data is effectively final, so the click listener below captures the bean for this
            // row.
            IndexListCompanyData.BsListBean data = bsList.get(position);
            if (data != null) {
                // Only the visible name goes through Tools.spliteChart with "("; the click
                // callback still receives the unsplit name.
                String companyName = Tools.spliteChart(data.getCompanyName(), "(");
                company_name.setText(companyName);
                value_01.setText(data.getOpeningWin());
                value_02.setText(data.getOpeningTie());
                value_03.setText(data.getOpeningLose());
                value_04.setText(data.getInstantWin());
                value_05.setText(data.getInstantTie());
                value_06.setText(data.getInstantLose());
                // Row 0 has no row above, so its values are not compared.
                if (position > 0) {
                    IndexListCompanyData.BsListBean previousBean = bsList.get(position - 1);
                    // Arguments are (row above, this row), so the difference in setTextColor is
                    // this row minus the row above.
                    setTextColor(value_01, previousBean.getOpeningWin(), data.getOpeningWin());
                    setTextColor(value_02, previousBean.getOpeningTie(), data.getOpeningTie());
                    setTextColor(value_03, previousBean.getOpeningLose(), data.getOpeningLose());
                    setTextColor(value_04, previousBean.getInstantWin(), data.getInstantWin());
                    setTextColor(value_05, previousBean.getInstantTie(), data.getInstantTie());
                    setTextColor(value_06, previousBean.getInstantLose(), data.getInstantLose());
                }

            }

            //点击
            item_laout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh listener is set on every bind, so a recycled row reports the company
                    // it currently shows, not one from an earlier bind.
                    if (layoutClickListener != null) {
                        layoutClickListener.layoutClick(data.getCompanyName());
                    }
                }
            });
        }

        /**
         * Both strings must parse as doubles, or Double.parseDouble throws NumberFormatException.
         * s is str2 minus str1: for example, 1.85 above and 1.90 here gives s=0.05 and takes the
         * first branch, while equal values take the s == 0 branch.
         */
        private void setTextColor(TextView view, String str1, String str2) {
            double str3 = Double.parseDouble(str1);
            double str4 = Double.parseDouble(str2);
            double s = str4 - str3;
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
     * Declared after the holder but assigned in the constructor; null means no click callback.
     */
    LayoutClickListener layoutClickListener;

    /**
     * Receives the company name of the tapped row.
     */
    public interface LayoutClickListener {
        void layoutClick(String companyName);
    }


}
