/*
 * Wraps a basketball match list in items beside BaseModel's inherited status fields.
 */
package com.pelrorex.model.basketball;

import com.pelrorex.model.BaseModel;

import java.util.List;

public class BasketballMatchListModel extends BaseModel {
    public List<BasketBallBallMatchListData> items;

    /**
     * Elements print with Object's default toString, since the match class does not override it.
     */
    @Override
    public String toString() {
        return "BasketballMatchListModel{" +
                "items=" + items +
                ", success=" + success +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                ", retry=" + retry +
                '}';
    }
}
