/*
 * List row holding a date string and a FootballListData; getItemType returns the itemType field,
 * which a multi-type adapter uses to choose each row's layout.
 */
package com.pelrorex.local.football;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelrorex.model.match.FootballListData;

public class MatchListDTO implements MultiItemEntity {

    public int itemType;
    public String date;
    public FootballListData footballListData;

    @Override
    public int getItemType() {
        return itemType;
    }
}
