/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet (the library is not
 * served here). Only the members the app calls: a labelled list of entries, its line colours and
 * width, whether its dots are drawn and the area under it filled, and its line mode (straight or
 * smoothed), which LineChart (the stand-in) draws; the other drawing options are kept as set.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>(java.util.Collections.singletonList(0xFF8C9EFF));
    private List<Integer> circleColors = new ArrayList<>(java.util.Collections.singletonList(0xFF8C9EFF));
    private int circleHoleColor = 0xFFFFFFFF;
    private float lineWidth = 2f;
    private boolean drawCircles = true, drawCircleHole = true, drawValues = true, drawFilled = false, drawHorizontalHighlight = true;
    private float[] highlightDash;
    private Mode mode = Mode.LINEAR;

    /** How the line joins its points. */
    public enum Mode { LINEAR, CUBIC_BEZIER }

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.label = label;
    }

    public List<Entry> getEntries() { return entries; }

    public int getEntryCount() { return entries.size(); }

    public Entry getEntryForIndex(int index) { return entries.get(index); }

    public String getLabel() { return label; }

    public int getEntryIndex(Entry e) { return entries.indexOf(e); }

    public int getColor() { return colors.isEmpty() ? 0xFF8C9EFF : colors.get(0); }

    public void setColor(int color) { colors = new ArrayList<>(java.util.Collections.singletonList(color)); }

    public List<Integer> getColors() { return colors; }

    public void setColors(List<Integer> colors) { this.colors = colors; }

    public List<Integer> getCircleColors() { return circleColors; }

    public void setCircleColors(List<Integer> circleColors) { this.circleColors = circleColors; }

    public int getCircleHoleColor() { return circleHoleColor; }

    public void setCircleHoleColor(int color) { circleHoleColor = color; }

    public boolean isDrawCirclesEnabled() { return drawCircles; }

    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }

    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    public boolean isDrawFilledEnabled() { return drawFilled; }

    public void setDrawFilled(boolean filled) { drawFilled = filled; }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) { drawHorizontalHighlight = enabled; }

    /** Dashes of the highlight line: line length, space length, phase. */
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        highlightDash = new float[]{lineLength, spaceLength, phase};
    }

    public Mode getMode() { return mode; }

    public void setMode(Mode mode) { this.mode = mode; }

    public float getLineWidth() { return lineWidth; }

    public void setLineWidth(float width) { this.lineWidth = width; }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (Entry e : entries) max = Math.max(max, e.getY());
        return entries.isEmpty() ? 0f : max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (Entry e : entries) min = Math.min(min, e.getY());
        return entries.isEmpty() ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (Entry e : entries) max = Math.max(max, e.getX());
        return entries.isEmpty() ? 0f : max;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (Entry e : entries) min = Math.min(min, e.getX());
        return entries.isEmpty() ? 0f : min;
    }
}
