/*
 * Adds horizontal item spacing to a RecyclerView. The first item gets 20 pixels on its left and
 * the last item gets 20 pixels on its right. Every item in between gets space pixels on its left
 * only.
 */
package com.pelrorex.adapter.home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        // With a single item, position 0 matches first, so that item gets only the left inset.
        if (position == 0) {
            outRect.left = 20;
        } else if (position == itemCount - 1) {
            outRect.right = 20;
        } else {
            outRect.left = space;
        }
    }
}
