/*
 * Stand-in for the ClickablePieChart library's com.faskn.lib.PieChart data holder (the library is
 * not served here): the slices that ClickablePieChart draws, each with its value, colour (a colour
 * resource) and name, and the angle, arc range and percentage its caller works out for it.
 */
package com.faskn.lib;

import java.util.List;

public class PieChart {
    private List<Slice> slices;

    public PieChart(List<Slice> slices) { this.slices = slices; }

    public List<Slice> getSlices() { return slices; }

    public void setSlices(List<Slice> slices) { this.slices = slices; }

    public static class Slice {
        private final float value;
        private final int color;
        private final String name;
        private Float angle;
        private FloatRange range;
        private Integer percent;

        public Slice(float value, int color, String name) {
            this.value = value;
            this.color = color;
            this.name = name;
        }

        public float getValue() { return value; }

        public int getColor() { return color; }

        public String getName() { return name; }

        public Float getAngle() { return angle; }

        public void setAngle(Float angle) { this.angle = angle; }

        public FloatRange getRange() { return range; }

        public void setRange(FloatRange range) { this.range = range; }

        public Integer getPercent() { return percent; }

        public void setPercent(Integer percent) { this.percent = percent; }
    }

    /** A slice's arc, from start to end degrees. */
    public static class FloatRange {
        private final float start, end;

        public FloatRange(float start, float end) {
            this.start = start;
            this.end = end;
        }

        public float getStart() { return start; }

        public float getEnd() { return end; }
    }
}
