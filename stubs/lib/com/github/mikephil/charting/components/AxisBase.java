/*
 * Stand-in for MPAndroidChart's axis base (the library is not served here): an axis's range (a set
 * minimum or maximum fixes that end of the chart's scale), label formatter, step and drawing flags.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Keeps axis settings without working out a range: an unset minimum or maximum reads as 0 and an
 * unset formatter as null, where the library derives both itself.
 */
public class AxisBase extends ComponentBase {
    private Float axisMinimum, axisMaximum;
    private float granularity = 1f;
    private int axisLineColor = 0xFF808080;
    private boolean drawGridLines = true, drawLabels = true, drawAxisLine = true;
    private ValueFormatter valueFormatter;

    public float getAxisMinimum() { return axisMinimum == null ? 0f : axisMinimum; }

    public void setAxisMinimum(float min) { axisMinimum = min; }

    public boolean hasAxisMinimum() { return axisMinimum != null; }

    public float getAxisMaximum() { return axisMaximum == null ? 0f : axisMaximum; }

    public void setAxisMaximum(float max) { axisMaximum = max; }

    public boolean hasAxisMaximum() { return axisMaximum != null; }

    public float getGranularity() { return granularity; }

    public void setGranularity(float granularity) { this.granularity = granularity; }

    public int getAxisLineColor() { return axisLineColor; }

    public void setAxisLineColor(int color) { axisLineColor = color; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
}
