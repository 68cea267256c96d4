/*
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting, not served by any
 * registry): keeps its LineData and axes and draws them plainly in onDraw: the plot area, grid and
 * axis lines, left-axis and x-axis labels, then each data set as a line through its entries (filled
 * down to the axis minimum, circles and value labels as the set asks). No gestures, legend,
 * description or right axis are drawn. Written from the app's callers only.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Extends View directly, whereas MPAndroidChart's LineChart descends from Chart, a ViewGroup.
 */
public class LineChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    /**
     * This stub draws the grey grid background unless setDrawGridBackground(false) is called;
     * MPAndroidChart's charts start with it off.
     */
    private boolean drawGridBackground = true;
    private boolean touchEnabled = true;
    private float[] viewPortOffsets;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        // Only stores the data and invalidates, while MPAndroidChart's setData also runs the
        // chart's notifyDataSetChanged.
        this.data = data;
        invalidate();
    }

    /** Takes in changed data: its range is recomputed and the chart redrawn. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** This stand-in has no gestures; the flag is only kept. */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** Fixed margins (px) between the view's edges and the plot area. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortOffsets = new float[]{left, top, right, bottom};
    }

    /** The plot area inside the view. */
    public RectF getContentRect() {
        // Without setViewPortOffsets this stub uses fixed dp margins: 36 on the left with y labels
        // or 8 without, 12 at the top and right, and x text size plus 10 at the bottom.
        // MPAndroidChart instead computes its offsets from the axes and legend.
        if (viewPortOffsets != null) {
            return new RectF(viewPortOffsets[0], viewPortOffsets[1],
                    getWidth() - viewPortOffsets[2], getHeight() - viewPortOffsets[3]);
        }
        boolean yLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()
                && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        return new RectF(dp(yLabels ? 36 : 8), dp(12), getWidth() - dp(12),
                getHeight() - dp(xLabels ? xAxis.getTextSize() + 10 : 8));
    }

    protected float xMin() {
        Float min = xAxis.getAxisMinimum();
        return min != null ? min : data != null ? data.getXMin() : 0f;
    }

    protected float xMax() {
        Float max = xAxis.getAxisMaximum();
        return max != null ? max : data != null ? data.getXMax() : 1f;
    }

    protected float yMin() {
        Float min = axisLeft.getAxisMinimum();
        return min != null ? min : data != null ? data.getYMin() : 0f;
    }

    protected float yMax() {
        Float max = axisLeft.getAxisMaximum();
        return max != null ? max : data != null ? data.getYMax() : 1f;
    }

    /** Pixel x of value x in the plot area r. */
    protected float pixelX(RectF r, float x) {
        float span = xMax() - xMin();
        return r.left + (span == 0 ? 0.5f : (x - xMin()) / span) * r.width();
    }

    /** Pixel y of value y in the plot area r (left axis; the minimum is at the top when inverted). */
    protected float pixelY(RectF r, float y) {
        float span = yMax() - yMin();
        float f = span == 0 ? 0.5f : (y - yMin()) / span;
        return axisLeft.isInverted() ? r.top + f * r.height() : r.bottom - f * r.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF r = getContentRect();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(r, paint);
        }
        drawXAxis(canvas, r);
        drawYAxis(canvas, r);
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, r, set);
        }
    }

    private void drawXAxis(Canvas canvas, RectF r) {
        if (!xAxis.isEnabled()) {
            return;
        }
        paint.setStrokeWidth(dp(1));
        paint.setTextSize(dp(xAxis.getTextSize()));
        int count = xAxis.getLabelCount();
        for (int i = 0; i < count; i++) {
            float value = count > 1 ? xMin() + i * (xMax() - xMin()) / (count - 1) : xMin();
            float x = pixelX(r, value);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, r.top, x, r.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                String label = xAxis.getValueFormatter().getFormattedValue(value);
                float w = paint.measureText(label);
                float left = x - w / 2;
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    left = Math.max(0, Math.min(left, getWidth() - w));
                }
                float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                        ? r.bottom + dp(4) - paint.ascent() : r.bottom - dp(4);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(xAxis.getTextColor());
                canvas.drawText(label, left, y, paint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(r.left, r.bottom, r.right, r.bottom, paint);
        }
    }

    private void drawYAxis(Canvas canvas, RectF r) {
        if (!axisLeft.isEnabled()) {
            return;
        }
        paint.setStrokeWidth(dp(1));
        paint.setTextSize(dp(axisLeft.getTextSize()));
        int count = axisLeft.getLabelCount();
        for (int i = 0; i < count; i++) {
            float value = count > 1 ? yMin() + i * (yMax() - yMin()) / (count - 1) : yMin();
            float y = pixelY(r, value);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(r.left, y, r.right, y, paint);
            }
            if (axisLeft.isDrawLabelsEnabled()) {
                String label = axisLeft.getValueFormatter().getFormattedValue(value);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(label, r.left - dp(4) - paint.measureText(label),
                        y - (paint.ascent() + paint.descent()) / 2, paint);
            }
        }
        if (axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(r.left, r.top, r.left, r.bottom, paint);
        }
    }

    private void drawDataSet(Canvas canvas, RectF r, ILineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        Path line = new Path();
        for (int i = 0; i < entries.size(); i++) {
            float x = pixelX(r, entries.get(i).getX()), y = pixelY(r, entries.get(i).getY());
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            float base = pixelY(r, yMin());
            fill.lineTo(pixelX(r, entries.get(entries.size() - 1).getX()), base);
            fill.lineTo(pixelX(r, entries.get(0).getX()), base);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(set.getValueTextSize()));
        for (Entry e : entries) {
            float x = pixelX(r, e.getX()), y = pixelY(r, e.getY());
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
            }
            if (set.isDrawValuesEnabled()) {
                String label = set.getValueFormatter().getPointLabel(e);
                paint.setColor(Color.DKGRAY);
                canvas.drawText(label, x - paint.measureText(label) / 2,
                        y - dp(set.getCircleRadius()) - dp(3), paint);
            }
        }
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
