/*
 * Wraps a list of PostedListData records in a BaseModel subclass; the list is null until assigned.
 */
package com.pelrorex.model.expert;

import com.pelrorex.model.BaseModel;

import java.util.List;

public class PostedListModel extends BaseModel {

    public List<PostedListData> items;

}
