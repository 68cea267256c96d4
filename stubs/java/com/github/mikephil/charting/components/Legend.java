/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): the chart's
 * legend; the app only switches it off or leaves it with no labels, so this stand-in never draws one.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
