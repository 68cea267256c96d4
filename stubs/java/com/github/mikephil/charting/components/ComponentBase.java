/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): the part
 * of every chart component (axis, legend, description) that can be switched off and has a text
 * colour and size. Written from the app's callers only.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {

    protected boolean enabled = true;
    protected int textColor = Color.DKGRAY;
    protected float textSizeDp = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    /** Size in dp. */
    public void setTextSize(float size) {
        textSizeDp = size;
    }

    public float getTextSize() {
        return textSizeDp;
    }
}
