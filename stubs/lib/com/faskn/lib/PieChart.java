/*
 * Stand-in for the ClickablePieChart library's com.faskn.lib.PieChart data holder (the library is
 * not served here): the slices that ClickablePieChart draws, each with its value, colour and name.
 */
package com.faskn.lib;

import java.util.List;

public class PieChart {
    private List<Slice> slices;

    public PieChart(List<Slice> slices) { this.slices = slices; }

    public List<Slice> getSlices() { return slices; }

    public void setSlices(List<Slice> slices) { this.slices = slices; }

    public static class Slice {
        private final float dataPoint;
        private final int color;
        private final String name;

        public Slice(float dataPoint, int color, String name) {
            this.dataPoint = dataPoint;
            this.color = color;
            this.name = name;
        }

        public float getDataPoint() { return dataPoint; }

        public int getColor() { return color; }

        public String getName() { return name; }
    }
}
