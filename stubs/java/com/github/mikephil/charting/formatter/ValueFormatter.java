/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): turns an axis
 * or entry value into its label. Written from the app's callers only.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public abstract class ValueFormatter {

    /** Default: whole numbers without decimals, others with one decimal. */
    public String getFormattedValue(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value);
    }

    /** Default: a point's label is its value's. */
    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }
}
