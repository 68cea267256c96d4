/*
 * Scales each scroll step by speedRatio before passing it to StaggeredGridLayoutManager, then
 * reports the original distance back to RecyclerView.
 */
package com.pelrorex.views;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 可调滚动速度的瀑布流布局管理器：每次滚动距离乘以 speedRatio。
 */
public class CustomSGLayoutManager extends StaggeredGridLayoutManager {
    private double speedRatio = 1.0;

    public CustomSGLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    public void setSpeedRatio(double speedRatio) {
        this.speedRatio = speedRatio;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy((int) (speedRatio * dx), recycler, state);
        // When the scaled step is fully consumed, the requested dx is reported as consumed, e.g.
        // ratio 0.5 and dx 30 scroll 15px but return 30. A shorter result, as at an edge, is
        // passed on as is.
        return scrolled == (int) (speedRatio * dx) ? dx : scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy((int) (speedRatio * dy), recycler, state);
        return scrolled == (int) (speedRatio * dy) ? dy : scrolled;
    }
}
