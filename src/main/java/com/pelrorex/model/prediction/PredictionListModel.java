/*
 * Carries a list of PredictionListData entries plus three summary counts kept as strings, on top
 * of the fields inherited from BaseModel.
 */
package com.pelrorex.model.prediction;

import com.pelrorex.model.BaseModel;

import java.util.List;

public class PredictionListModel extends BaseModel {
    private String totalHit;
    private String total;
    private String todayHitRate;
    /**
     * Public as well as exposed through getItems and setItems, so both paths read and replace the
     * same reference.
     */
    public List<PredictionListData> items;

    public List<PredictionListData> getItems() {
        return items;
    }

    public void setItems(List<PredictionListData> items) {
        this.items = items;
    }

    public String getTodayHitRate() {
        return todayHitRate;
    }

    public void setTodayHitRate(String todayHitRate) {
        this.todayHitRate = todayHitRate;
    }

    public String getTotalHit() {
        return totalHit;
    }

    public void setTotalHit(String totalHit) {
        this.totalHit = totalHit;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * The text shows items and the inherited success, code, msg and retry values, with msg in
     * single quotes; totalHit, total and todayHitRate do not appear in it.
     */
    @Override
    public String toString() {
        return "PredictionListModel{" +
                "items=" + items +
                ", success=" + success +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                ", retry=" + retry +
                '}';
    }
}
