/*
 * Response model whose public items list holds the home banner entries.
 */
package com.pelrorex.model.home;

import com.pelrorex.model.BaseModel;

import java.util.List;

public class HomeBannerModel extends BaseModel {
    public List<BannerData> items;
}
