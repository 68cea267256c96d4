/*
 * Inflates wos_item_prediction_v2 for each PredictionListData item; convert writes nothing into
 * the row, so each row shows the layout exactly as inflated.
 */
package com.pelrorex.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.R;
import com.pelrorex.model.prediction.PredictionListData;

import org.jetbrains.annotations.NotNull;

public class PredictionFootBallListAdapter extends BaseQuickAdapter<PredictionListData, BaseViewHolder> {

    public PredictionFootBallListAdapter() {
        super(R.layout.wos_item_prediction_v2);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, PredictionListData predictionListData) {

    }

}
