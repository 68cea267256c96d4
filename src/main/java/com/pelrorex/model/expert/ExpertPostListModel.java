/*
 * Wraps ExpertPostListData items; since that type has no fields, each element carries no data.
 */
package com.pelrorex.model.expert;

import com.pelrorex.model.BaseModel;

import java.util.List;

public class ExpertPostListModel extends BaseModel {
    public List<ExpertPostListData> items;
}
