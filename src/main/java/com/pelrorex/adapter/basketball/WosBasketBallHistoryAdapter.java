/*
 * Binds each String item into the tv_item_content view of the item_textview row; the statistics
 * and text-live adapters subclass it unchanged.
 */
package com.pelrorex.adapter.basketball;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.R;

import org.jetbrains.annotations.NotNull;

/**
 * 篮球历史交锋与近期战绩列表，每行一条文字
 */
public class WosBasketBallHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WosBasketBallHistoryAdapter() {
        super(R.layout.item_textview);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item_content, item);
    }
}
