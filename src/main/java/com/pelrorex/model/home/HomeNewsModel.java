/*
 * Response model carrying the home news entries in a private items list exposed through a getter
 * and setter.
 */
package com.pelrorex.model.home;

import com.pelrorex.model.BaseModel;

import java.util.List;

/**
 * 首页新闻数据
 */
public class HomeNewsModel extends BaseModel {

    private List<HomeNewsData> items;

    public List<HomeNewsData> getItems() {
        return items;
    }

    public void setItems(List<HomeNewsData> items) {
        this.items = items;
    }
}
