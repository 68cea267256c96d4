/*
 * Binds each FootballFilterData to a checkbox row. The row shows the competition name and is
 * checked to match the item's isChecked flag.
 */
package com.pelrorex.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.R;
import com.pelrorex.model.match.FootballFilterData;

import org.jetbrains.annotations.NotNull;

public class FilterLeagueAdapter extends BaseQuickAdapter<FootballFilterData, BaseViewHolder> {


    public FilterLeagueAdapter() {
        super(R.layout.item_league);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FootballFilterData footballFilterData) {
        helper.setText(R.id.checkbox, footballFilterData.getCompetitionName());
        CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox);
        // Both branches set the state, so a recycled row never keeps the check from its previous
        // item.
        if (footballFilterData.isChecked()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }
}
