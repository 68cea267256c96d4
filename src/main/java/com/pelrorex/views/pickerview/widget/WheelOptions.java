/*
 * Builds up to three NumberPicker columns inside a container and reads their positions back as
 * indices. setPicker rebuilds the container and the wheels array together, leaving a null slot for
 * each null or empty list. setCurrentItems and getCurrentItems then work slot by slot, so indices
 * stay positional even when a middle list is missing.
 */
package com.pelrorex.views.pickerview.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.List;

/**
 * 最多三列的滚轮选择：在给定容器里为每个非空列表放一列滚轮，选中项按下标取。
 */
public class WheelOptions {
    private final ViewGroup view;
    private final NumberPicker[] wheels = new NumberPicker[3];

    public WheelOptions(View view) {
        // The given view must be a ViewGroup, or this cast throws.
        this.view = (ViewGroup) view;
    }

    public void setPicker(List<String> options1, List<String> options2, List<String> options3, boolean linkage) {
        view.removeAllViews();
        List<?>[] options = {options1, options2, options3};
        for (int i = 0; i < 3; i++) {
            wheels[i] = null;
            if (options[i] == null || options[i].isEmpty()) {
                continue;
            }
            String[] labels = new String[options[i].size()];
            for (int j = 0; j < labels.length; j++) {
                labels[j] = (String) options[i].get(j);
            }
            NumberPicker picker = new NumberPicker(view.getContext());
            // Stops the picker's inner text field from taking focus, so the wheel only scrolls and
            // no keyboard opens.
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            picker.setMinValue(0);
            picker.setMaxValue(labels.length - 1);
            picker.setDisplayedValues(labels);
            picker.setWrapSelectorWheel(false);
            view.addView(picker, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            wheels[i] = picker;
        }
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        int[] items = {option1, option2, option3};
        for (int i = 0; i < 3; i++) {
            if (wheels[i] != null) {
                // Clamps to the column's range: with five labels, 7 becomes 4 and -1 becomes 0.
                wheels[i].setValue(Math.min(Math.max(items[i], 0), wheels[i].getMaxValue()));
            }
        }
    }

    public int[] getCurrentItems() {
        int[] items = new int[3];
        for (int i = 0; i < 3; i++) {
            // A missing column reads as 0.
            items[i] = wheels[i] == null ? 0 : wheels[i].getValue();
        }
        return items;
    }
}
