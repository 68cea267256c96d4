/*
 * Adds horizontal colour bands to the MPAndroidChart line chart. setBgColor stores the bands and
 * redraws, and setDrawBgColor switches them on. onDraw paints each band across the content rect
 * before the chart itself draws, so lines and axes end up above the bands.
 */
package com.pelrorex.views.linechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;

/**
 * 折线图：可按左轴数值区间画背景色带（色带代替网格背景，画在折线下面）。
 */
public class CustomLineChart extends LineChart {
    private boolean mDrawBgColor;
    private ArrayList<BgColor> mBgColors = new ArrayList<>();
    private final Paint mBgPaint = new Paint();

    public CustomLineChart(Context context) {
        super(context);
    }

    public CustomLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBgColor(boolean drawBgColor) {
        mDrawBgColor = drawBgColor;
        // super.onDraw paints the grid background over the whole content rect, so it is switched
        // off whenever bands are on; otherwise it would hide them.
        setDrawGridBackground(!drawBgColor);
    }

    public void setBgColor(ArrayList<BgColor> bgColors) {
        mBgColors = bgColors == null ? new ArrayList<>() : bgColors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDrawBgColor) {
            RectF r = getContentRect();
            for (BgColor bg : mBgColors) {
                float y1 = pixelY(r, bg.start);
                float y2 = pixelY(r, bg.end);
                mBgPaint.setColor(bg.color);
                // min/max orders the two pixel positions, so a band whose start lies above its end
                // still fills.
                canvas.drawRect(r.left, Math.min(y1, y2), r.right, Math.max(y1, y2), mBgPaint);
            }
        }
        super.onDraw(canvas);
    }
}
