/*
 * Wraps a list of ExpertListData under items beside BaseModel's inherited status fields.
 */
package com.pelrorex.model.expert;

import com.pelrorex.model.BaseModel;

import java.util.List;

public class ExpertListModel extends BaseModel {

    public List<ExpertListData> items;

    /**
     * ExpertListData does not override toString, so elements print as class name and hash code.
     */
    @Override
    public String toString() {
        return "ExpertListModel{" +
                "items=" + items +
                ", success=" + success +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                ", retry=" + retry +
                '}';
    }
}
