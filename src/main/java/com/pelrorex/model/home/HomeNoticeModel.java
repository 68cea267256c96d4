/*
 * Response model whose public items list holds the home notices.
 */
package com.pelrorex.model.home;

import com.pelrorex.model.BaseModel;

import java.util.List;

/**
 * 首页公告
 */

public class HomeNoticeModel extends BaseModel {

    public List<HomeNoticeData> items;
}
