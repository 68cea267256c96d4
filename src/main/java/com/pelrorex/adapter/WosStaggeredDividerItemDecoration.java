/*
 * Adds spacing around items laid out by a StaggeredGridLayoutManager, choosing each item's offsets
 * from the span it sits in. Every item gets interval pixels below it. The horizontal offsets
 * follow the span index modulo spanCount.
 */
package com.pelrorex.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class WosStaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private int interval;
    private int spanCount;

    public WosStaggeredDividerItemDecoration(Context context, int interval, int spanCount) {
        this.context = context;
        this.interval = interval;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The cast holds only when the RecyclerView uses a StaggeredGridLayoutManager; other
        // layout managers' params make it throw ClassCastException.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = params.getSpanIndex();

        // Only remainders 0, 1 and 2 have cases: with three columns, column 0 gets left space,
        // column 1 both sides and column 2 right space. With spanCount 2, the second column takes
        // case 1 and gets space on both sides. A spanCount of zero throws ArithmeticException.
        switch (spanIndex % spanCount) {
            case 0:
                outRect.left = interval;
                break;
            case 1:
                outRect.left = interval;
                outRect.right = interval;
                break;
            case 2:
                outRect.right = interval;
                break;

        }

        // Applied to every item whatever its span, and interval is used as raw pixels.
        outRect.bottom = interval;

    }

}
