/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): a vertical
 * axis (left or right). Written from the app's callers only.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private boolean inverted;

    /** Inverted: the minimum is at the top and values grow downward. */
    public void setInverted(boolean enabled) {
        inverted = enabled;
    }

    public boolean isInverted() {
        return inverted;
    }
}
