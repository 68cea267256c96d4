/*
 * Serializable option row built once with a title, a checked state and a sort value. Afterwards
 * only checked can change, through setChecked; title and sort stay fixed.
 */
package com.pelrorex.model.prediction;

import java.io.Serializable;

public class PredictSetModel implements Serializable {
    private String title;
    private boolean checked;
    private int sort;

    public PredictSetModel(String title, boolean checked, int sort) {
        this.title = title;
        this.checked = checked;
        this.sort = sort;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getSort() {
        return sort;
    }
}
