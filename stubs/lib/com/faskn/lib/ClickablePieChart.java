/*
 * Stand-in for the ClickablePieChart library's com.faskn.lib.ClickablePieChart (the library is not
 * served here). Only what the app needs: a view that draws a pie chart given to it with
 * setPieChart, one arc per slice in the slice's colour (a colour resource) and in proportion to its
 * value; with no chart (or no slices) it draws nothing.
 */
package com.faskn.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ClickablePieChart extends View {
    private PieChart pieChart;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public ClickablePieChart(Context context) { this(context, null); }

    public ClickablePieChart(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public ClickablePieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setPieChart(PieChart pieChart) {
        this.pieChart = pieChart;
        invalidate();
    }

    public PieChart getPieChart() { return pieChart; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pieChart == null || pieChart.getSlices() == null) return;
        float total = 0f;
        for (PieChart.Slice s : pieChart.getSlices()) total += Math.max(0f, s.getValue());
        if (total <= 0f) return;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        float start = -90f;
        for (PieChart.Slice s : pieChart.getSlices()) {
            float sweep = 360f * Math.max(0f, s.getValue()) / total;
            paint.setColor(getContext().getColor(s.getColor()));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }
}
