/*
 * Response wrapper that adds one banner entry, data, to BaseModel's inherited fields.
 */
package com.pelrorex.model.banner;

import com.pelrorex.model.BaseModel;

public class BannerDetailModel extends BaseModel {
    public BannerDetailData data;

}
