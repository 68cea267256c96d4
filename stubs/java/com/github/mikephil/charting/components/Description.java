/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): the chart's
 * description text; the app only switches it off, so this stand-in never draws one.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
