/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (the library is not
 * served here). Only the members the app calls: it holds a LineData and draws each data set as a
 * polyline scaled to the view (the left axis's set minimum and maximum fix the value range), with a
 * dot on each entry when the set draws circles and the area below filled when it is filled; with
 * no data (or no entries) it draws nothing. A touch selects the entry nearest to it (reported to
 * the value listener, and the marker drawn there); the gesture listener hears the touch start and
 * end. The other options are kept as set.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Draws the data sets only as lines, dots and fills: axes, labels, grid lines, legend and
 * description are never drawn whatever their settings, though the library draws them by default.
 * Touch never pans or zooms, and the x range always comes from the entries.
 */
public class LineChart extends View {
    private LineData data;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private MarkerView marker;
    private OnChartValueSelectedListener valueSelectedListener;
    private OnChartGestureListener gestureListener;
    private boolean touchEnabled = true, drawMarkers = true, dragEnabled = true, scaleEnabled = true, pinchZoom, doubleTapToZoom = true,
            drawGridBackground, drawBorders;
    private int maxVisibleValueCount = 100;
    /**
     * The library shows a default no-data message; here the text starts empty, and setNoDataText
     * only stores it because onDraw never draws it.
     */
    private String noDataText = "";
    private Entry selected;
    private float selectedX, selectedY;

    public LineChart(Context context) { this(context, null); }

    public LineChart(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        linePaint.setStyle(Paint.Style.STROKE);
        dotPaint.setStyle(Paint.Style.FILL);
    }

    public void setData(LineData data) {
        this.data = data;
        selected = null;
        invalidate();
    }

    public LineData getData() { return data; }

    public void clear() {
        data = null;
        selected = null;
        invalidate();
    }

    public void notifyDataSetChanged() { invalidate(); }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public MarkerView getMarker() { return marker; }

    public void setMarker(MarkerView marker) { this.marker = marker; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { valueSelectedListener = listener; }

    public OnChartGestureListener getOnChartGestureListener() { return gestureListener; }

    public void setOnChartGestureListener(OnChartGestureListener listener) { gestureListener = listener; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void setDrawMarkers(boolean enabled) { drawMarkers = enabled; }

    /**
     * The drag, scale, pinch-zoom and double-tap flags are only stored; onTouchEvent never pans or
     * zooms, where the library moves and scales the view on these gestures.
     */
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoom = enabled; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }

    public void setMaxVisibleValueCount(int count) { maxVisibleValueCount = count; }

    public void setNoDataText(String text) { noDataText = text; }

    /** The ranges the data is drawn in: x min, x max, y min, y max. */
    private float[] ranges() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
        // Without a set minimum the y range here always reaches down to zero; the library instead
        // fits the axis to the lowest value, with some space below it.
        yMin = axisLeft.hasAxisMinimum() ? axisLeft.getAxisMinimum() : Math.min(yMin, 0f);
        if (axisLeft.hasAxisMaximum()) yMax = axisLeft.getAxisMaximum();
        return new float[]{xMin, xMax, yMin, yMax};
    }

    private float pad() { return 8f * getResources().getDisplayMetrics().density; }

    private float px(float x, float[] r) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * pad();
        return getPaddingLeft() + pad() + (x - r[0]) / (r[1] > r[0] ? r[1] - r[0] : 1f) * w;
    }

    private float py(float y, float[] r) {
        float h = getHeight() - getPaddingTop() - getPaddingBottom() - 2 * pad();
        return getPaddingTop() + pad() + h - (y - r[2]) / (r[3] > r[2] ? r[3] - r[2] : 1f) * h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (gestureListener != null) gestureListener.onChartGestureStart();
                select(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                select(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (gestureListener != null) gestureListener.onChartGestureEnd();
                return true;
            default:
                return true;
        }
    }

    /** Selects the entry whose x is drawn nearest to the touch. */
    private void select(float touchX) {
        if (data == null || data.getEntryCount() == 0) {
            selected = null;
            if (valueSelectedListener != null) valueSelectedListener.onNothingSelected();
            return;
        }
        float[] r = ranges();
        Entry best = null;
        int bestSet = 0;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            for (Entry e : set.getEntries()) {
                if (best == null || Math.abs(px(e.getX(), r) - touchX) < Math.abs(px(best.getX(), r) - touchX)) {
                    best = e;
                    bestSet = s;
                }
            }
        }
        selected = best;
        selectedX = px(best.getX(), r);
        selectedY = py(best.getY(), r);
        Highlight highlight = new Highlight(best.getX(), best.getY(), bestSet);
        if (marker != null) marker.refreshContent(best, highlight);
        if (valueSelectedListener != null) valueSelectedListener.onValueSelected(best, highlight);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) return;
        float[] r = ranges();
        float bottom = getHeight() - getPaddingBottom() - pad();
        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            dotPaint.setColor(set.getCircleColors().isEmpty() ? set.getColor() : set.getCircleColors().get(0));
            Path path = new Path();
            float lastX = 0f, lastY = 0f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = px(e.getX(), r), y = py(e.getY(), r);
                if (i == 0) path.moveTo(x, y);
                else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) path.cubicTo((lastX + x) / 2, lastY, (lastX + x) / 2, y, x, y);
                else path.lineTo(x, y);
                if (set.isDrawCirclesEnabled()) canvas.drawCircle(x, y, linePaint.getStrokeWidth() * 1.5f, dotPaint);
                lastX = x;
                lastY = y;
            }
            canvas.drawPath(path, linePaint);
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(lastX, bottom);
                fill.lineTo(px(set.getEntryForIndex(0).getX(), r), bottom);
                fill.close();
                dotPaint.setColor((set.getColor() & 0x00FFFFFF) | 0x40000000);
                canvas.drawPath(fill, dotPaint);
            }
        }
        if (selected != null && drawMarkers && marker != null) marker.draw(canvas, selectedX, selectedY);
    }
}
