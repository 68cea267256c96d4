/*
 * Lists one company's rate history as RecyclerView rows inflated from
 * wos_item_football_exponent_detail, each with five text columns. The type given to the
 * constructor picks which IndexInfoDTO getters fill the columns, with 0 or 3, 1 or 4, and 2 or 5
 * forming three layouts. For 1 or 4, the row's matchType further chooses between three rates plus
 * a derived percentage and two rates plus one. getItemCount loads lists from the current
 * RateInfoDTO and setData reads that cached list, so binding relies on RecyclerView having fetched
 * the count for the data last given to notifyData. Rows alternate between two background colors.
 */
package com.pelrorex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.R;
import com.pelrorex.model.IndexInfoDTO;
import com.pelrorex.model.RateInfoDTO;

import java.util.List;

public class WosFootballExponentDetailAdapter extends RecyclerView.Adapter<WosFootballExponentDetailAdapter.BaseViewHolder> {

    Context context;
    RateInfoDTO rateInfoDTO;
    /**
     * Filled only by getItemCount; setData indexes straight into it.
     */
    List<IndexInfoDTO> lists;
    /**
     * Fixed at construction; selects the column layout in setData.
     */
    int type;
    int matchType;

    public WosFootballExponentDetailAdapter(Context context, RateInfoDTO rateInfoDTO, int type) {
        this.context = context;
        this.rateInfoDTO = rateInfoDTO;
        this.type = type;
    }

    @NonNull
    @Override
    public WosFootballExponentDetailAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wos_item_football_exponent_detail, parent, false);
        WosFootballExponentDetailAdapter.LiveListViewHolder viewHolder =
                new WosFootballExponentDetailAdapter.LiveListViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull WosFootballExponentDetailAdapter.BaseViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        // A null RateInfoDTO or a null inner list yields an empty list rather than an error.
        if (rateInfoDTO == null) {
            return 0;
        } else {
            lists = rateInfoDTO.getList();
            if (lists == null) {
                return 0;
            } else {
                return lists.size();
            }
        }
    }

    public void notifyData(RateInfoDTO rateInfoDTO) {
        this.rateInfoDTO = rateInfoDTO;
        // The rebind triggers getItemCount, which reloads lists from the new object before rows
        // are bound again.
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

        private TextView tv_1;
        private TextView tv_2;
        private TextView tv_3;
        private TextView tv_4;
        private TextView tv_5;
        /**
         * Row root kept so setData can set its alternating background.
         */
        private View view;

        public LiveListViewHolder(View view) {
            super(view);

            tv_1 = view.findViewById(R.id.tv_1);
            tv_2 = view.findViewById(R.id.tv_2);
            tv_3 = view.findViewById(R.id.tv_3);
            tv_4 = view.findViewById(R.id.tv_4);
            tv_5 = view.findViewById(R.id.tv_5);

            this.view = view;

        }

        @Override
        void setData(int position) {
            IndexInfoDTO dto = lists.get(position);
            if (dto != null) {
                // Types 0 and 3 fill four columns (home rate, rate, away rate, time) and hide
                // tv_5.
                if (type == 0 || type == 3) {
                    tv_1.setText(dto.getHomeRate());
                    tv_2.setText(dto.getRate());
                    tv_3.setText(dto.getAwayRate());
                    tv_4.setText(dto.getTime());
                    tv_5.setVisibility(View.GONE);

                } else if (type == 1 || type == 4 ) {
                    // matchType 1 shows three rates, a percentage in tv_4 and the time in tv_5.
                    // All three strings must parse as numbers, since Double.parseDouble throws
                    // NumberFormatException on null or non-numeric text.
                    if(dto.getMatchType()==1){
                        tv_1.setText(dto.getHomeRate());
                        tv_2.setText(dto.getFlatRate());
                        tv_3.setText(dto.getAwayRate());
                        double h=Double.parseDouble(dto.getHomeRate());
                        double m=Double.parseDouble(dto.getFlatRate());
                        double a=Double.parseDouble(dto.getAwayRate());
                        // t / sum equals 1 / (1/h + 1/m + 1/a), so tv_4 shows 100 divided by the
                        // sum of the inverse rates. Example: h=2, m=3, a=4 gives t=24 and
                        // sum=6+12+8=26, and 2400/26 prints as 92.31%.
                        double t=h*m*a;
                        double sum=(double)h*m+(double)a*m+(double)h*a;
                        // A zero or negative denominator prints a bare 0 with no percent sign, so
                        // no division happens.
                        if(sum<=0){
                            tv_4.setText("0");
                        }else{
                            tv_4.setText(String.format("%.2f",t*100/sum)+"%");
                        }
                        tv_5.setText(dto.getTime());
                    }else{
                        // Other matchType values use two rates: home in tv_1, away in tv_2, the
                        // percentage in tv_3 and the time in tv_4.
                        tv_1.setText(dto.getHomeRate());
                        tv_2.setText(dto.getAwayRate());
                        double h=Double.parseDouble(dto.getHomeRate());
                        double a=Double.parseDouble(dto.getAwayRate());
                        // h*a/(h+a) equals 1/(1/h + 1/a); for h=1.9 and a=1.9 this is 3.61/3.8,
                        // printed as 95.00%.
                        double t=h*a;
                        double sum=h+a;
                        if(sum<=0){
                            tv_3.setText("0");
                        }else{
                            // String.format without a Locale uses the device's default locale,
                            // which sets the decimal separator.
                            tv_3.setText(String.format("%.2f",t*100/sum)+"%");
                        }
                        tv_4.setText(dto.getTime());
                        tv_5.setVisibility(View.GONE);
                    }


                } else if (type == 2 || type == 5) {
                    // Types 2 and 5 show the big-ball value, rate, small-ball value and time, with
                    // tv_5 hidden.
                    tv_1.setText(dto.getBigBall());
                    tv_2.setText(dto.getRate());
                    tv_3.setText(dto.getSmallBall());
                    tv_4.setText(dto.getTime());
                    tv_5.setVisibility(View.GONE);

                }

            }
            //设置行背景
            if (position % 2 == 0) {
                // Even positions get the white color resource and odd positions the other one.
                // This runs even when dto is null, so every row gets a background.
                view.setBackgroundColor(context.getResources().getColor(R.color.wos_color_white));
            } else {
                view.setBackgroundColor(context.getResources().getColor(R.color.gray_0D000000));
            }
        }
    }

    /**
     * Callback type receiving a company name.
     */
    public interface LayoutClickListener {
        void layoutClick(String companyName);
    }

}
