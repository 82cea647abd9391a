/*
 * Periodic wave driven by a piecewise-linear curve of samples over sorted positions: valueAt
 * integrates that curve into a phase, and evaluate turns phase plus an offset into a wave value
 * chosen by shapeType. insertPoint keeps positions sorted but sets offsets to zeros of the new
 * length.
 */
package unnamed;

import java.util.Arrays;

public final class WaveformCurve {
    public double[] offsets;
    public double[] positions;
    public WaveCurveFit waveShape;
    public int shapeType;
    public float[] values;

    public final void insertPoint(double position, float value) {
        int length = this.values.length + 1;
        int binarySearch = Arrays.binarySearch(this.positions, position);
        // A miss gives the insertion point: inserting 0.5 into [0, 1] gives slot 1, and an equal
        // position goes before its match.
        if (binarySearch < 0) {
            binarySearch = (-binarySearch) - 1;
        }
        this.positions = Arrays.copyOf(this.positions, length);
        this.values = Arrays.copyOf(this.values, length);
        this.offsets = new double[length];
        double[] dArr = this.positions;
        // Shifts the tail right by one to free the slot, so [0, 1] becomes [0, 0.5, 1].
        System.arraycopy(dArr, binarySearch, dArr, binarySearch + 1, (length - binarySearch) - 1);
        System.arraycopy(this.values, binarySearch, this.values, binarySearch + 1, (length - binarySearch) - 1);
        this.positions[binarySearch] = position;
        this.values[binarySearch] = value;
    }

    public final double valueAt(double position) {
        if (position <= 0.0d) {
            return 0.0d;
        }
        if (position >= 1.0d) {
            return 1.0d;
        }
        // The search needs a sample below the query and one at or above it, since the segment used
        // runs from slot - 1 to slot.
        int binarySearch = Arrays.binarySearch(this.positions, position);
        if (binarySearch < 0) {
            binarySearch = (-binarySearch) - 1;
        }
        float[] fArr = this.values;
        float f = fArr[binarySearch];
        float f2 = fArr[binarySearch - 1];
        double[] dArr = this.positions;
        double d = dArr[binarySearch];
        double d2 = dArr[binarySearch - 1];
        double d3 = (f - f2) / (d - d2);
        // Integral of the linear segment from its start to the position, plus the offset stored
        // for that start. With samples 2 and 2 at positions 0 and 1 and an offset of 0, position
        // 0.5 gives 1.
        return ((position * position) - (d2 * d2)) * d3 / 2.0d + ((position - d2) * (f2 - d3 * d2) + this.offsets[binarySearch - 1]);
    }

    public final String toString() {
        return "pos =" + Arrays.toString(this.positions) + " period=" + Arrays.toString(this.values);
    }

    public final double evaluate(double time, double phase) {
        double angle = this.valueAt(time) + phase;
        // 1 is square, 2 triangle, 3 rising sawtooth, 4 falling sawtooth, 5 cosine, 6 one minus a
        // squared triangle, 7 the custom curve on the fractional phase, and anything else sine. A
        // phase of 0.25 gives 1 for sine, square and triangle.
        switch (this.shapeType) {
            case 1:
                return Math.signum(0.5 - angle % 1.0);
            case 2:
                return 1.0 - Math.abs((angle * 4.0 + 1.0) % 4.0 - 2.0);
            case 3:
                return (angle * 2.0 + 1.0) % 2.0 - 1.0;
            case 4:
                return 1.0 - (angle * 2.0 + 1.0) % 2.0;
            case 5:
                return Math.cos(angle * 6.283185307179586);
            case 6:
                double triangle = 1.0 - Math.abs(angle * 4.0 % 4.0 - 2.0);
                return 1.0 - triangle * triangle;
            case 7:
                return this.waveShape.sample(angle % 1.0);
            default:
                return Math.sin(angle * 6.283185307179586);
        }
    }
}
