/*
 * Response model carrying info tab entries in a private items list behind a getter and setter.
 */
package com.pelrorex.model.home;

import com.pelrorex.model.BaseModel;

import java.util.List;

public class InfoTabModel extends BaseModel{

    private List<InfoTabListData> items;

    public List<InfoTabListData> getItems() {
        return items;
    }

    public void setItems(List<InfoTabListData> items) {
        this.items = items;
    }
}
