/*
 * Wraps a list of ExpertRecommendListData entries with the inherited BaseModel result fields;
 * toString prints items together with success, code, msg and retry.
 */
package com.pelrorex.model.expert;

import com.pelrorex.model.BaseModel;

import java.util.List;

public class ExpertRecommendListModel extends BaseModel {

    public List<ExpertRecommendListData> items;

    @Override
    public String toString() {
        return "ExpertRecommendListModel{" +
                "items=" + items +
                ", success=" + success +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                ", retry=" + retry +
                '}';
    }
}
