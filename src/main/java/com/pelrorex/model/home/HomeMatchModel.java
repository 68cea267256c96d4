/*
 * Response model whose public items list holds the home page match entries.
 */
package com.pelrorex.model.home;

import com.pelrorex.model.BaseModel;

import java.util.List;

/**
 * 首页赛事
 */

public class HomeMatchModel extends BaseModel {
    public List<HomeMatchData> items;
}
