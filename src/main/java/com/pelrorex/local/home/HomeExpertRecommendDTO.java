/*
 * Home list row carrying a HomeBannerModel and an ExpertRecommendListData; getItemType returns
 * type so a multi-type adapter can pick the layout per row.
 */
package com.pelrorex.local.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelrorex.model.expert.ExpertRecommendListData;
import com.pelrorex.model.home.HomeBannerModel;

public class HomeExpertRecommendDTO implements MultiItemEntity {
    public int type;
    public HomeBannerModel homeBannerModel;
    public ExpertRecommendListData expertRecommendListData;

    @Override
    public int getItemType() {
        return type;
    }
}
