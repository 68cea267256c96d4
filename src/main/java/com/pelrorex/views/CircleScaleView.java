/*
 * Draws a ring split into three colored arcs whose angles come from the three values set by
 * setCostPercent, starting at 12 o'clock and going clockwise. Only the ratios matter, so the
 * values need not add up to 100.
 */
package com.pelrorex.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 胜平负比例圆环：三段弧长按三个数值的占比划分。
 */
public class CircleScaleView extends View {
    private static final int[] COLORS = {Color.parseColor("#F25B5B"), Color.parseColor("#5B8FF2"), Color.parseColor("#4CC27A")};
    private final float[] values = new float[3];
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public CircleScaleView(Context context) {
        this(context, null);
    }

    public CircleScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    public void setCostPercent(float win, float draw, float lose) {
        values[0] = win;
        values[1] = draw;
        values[2] = lose;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 8f;
        mPaint.setStrokeWidth(stroke);
        // Inset by half the stroke on each side so the thick ring stays inside the view, e.g.
        // 160px wide gives stroke 20, size 140 and rect 10–150.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        mRect.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        float total = values[0] + values[1] + values[2];
        // When all values are zero it draws a plain light gray ring instead of dividing by zero.
        if (total <= 0) {
            mPaint.setColor(Color.LTGRAY);
            canvas.drawArc(mRect, 0, 360, false, mPaint);
            return;
        }
        float start = -90;
        for (int i = 0; i < 3; i++) {
            // e.g. values 2, 1, 1 give sweeps of 180, 90 and 90 degrees.
            float sweep = values[i] * 360 / total;
            mPaint.setColor(COLORS[i]);
            canvas.drawArc(mRect, start, sweep, false, mPaint);
            start += sweep;
        }
    }
}
