/*
 * Puts space pixels above every item, including the first, so rows are evenly separated
 * vertically.
 */
package com.pelrorex.adapter.home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalItemDecorationAll extends RecyclerView.ItemDecoration {

    private int space;

    public VerticalItemDecorationAll(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space;
    }
}
