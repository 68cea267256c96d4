/*
 * Response model holding the home expert list in items, alongside the status fields it inherits.
 */
package com.pelrorex.model.home;

import com.pelrorex.model.BaseModel;

import java.util.List;

/**
 * 首页专家
 */

public class HomeExpertModel extends BaseModel {
    public List<HomeExpertData> items;

    /**
     * Prints the list and the inherited success, code, msg and retry values, with msg in single
     * quotes.
     */
    @Override
    public String toString() {
        return "HomeExpertModel{" +
                "items=" + items +
                ", success=" + success +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                ", retry=" + retry +
                '}';
    }
}
