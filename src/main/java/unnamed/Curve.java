/*
 * Defines time-parameterized curves that report positions and slopes, plus a factory that picks
 * the implementation from a type code and the sample arrays. Type 0 builds a LinearCurve. Type 2,
 * or a single sample time, builds a ConstantCurve. Any other type builds a SplineCurve that keeps
 * references to the given arrays.
 */
package unnamed;

public abstract class Curve {

    public abstract double getSlope(double time);

    public abstract double[] getTimePoints();

    public static Curve create(int type, double[] times, double[][] values) {
        // Example: times {0.5} with type 0 still becomes a constant curve whose time point is 0.5
        // and whose values are values[0].
        if (times.length == 1) {
            // A single time point always yields a constant curve
            type = 2;
        }

        if (type != 0) {
            if (type != 2) {
                SplineCurve spline = new SplineCurve();
                // The width of the first value row sizes the slopes array, so values needs at
                // least one row.
                int length = values[0].length;
                spline.slopes = new double[length];
                spline.times = times;
                spline.values = values;
                if (length > 2) {
                    double previous = 0.0d;
                    for (int index = 0; index < times.length; ++index) {
                        double current = values[index][0];
                        if (index > 0) {
                            Math.hypot(current - previous, current - previous);
                        }
                        previous = current;
                    }
                }

                return spline;
            } else {
                double time = times[0];
                double[] constant = values[0];
                ConstantCurve cc = new ConstantCurve();
                cc.constantValue = time;
                cc.constantValues = constant;
                return cc;
            }
        } else {
            return new LinearCurve(times, values);
        }
    }

    public abstract double getPosition(double time);

    public abstract void getPositionFloat(double time, float[] out);

    public abstract void getPosition(double time, double[] out);

    public abstract void getSlopes(double time, double[] out);

    /**
     * Reports the same values at every time: positions come from constantValues and every slope is
     * zero.
     */
    public static final class ConstantCurve extends Curve {
        @Override
        public final double getSlope(double time) {
            return 0.0;
        }

        @Override
        public final double[] getTimePoints() {
            return new double[]{constantValue};
        }

        @Override
        public final void getPositionFloat(double time, float[] out) {
            // out must be at least as long as constantValues; any extra entries are left
            // untouched, and the same holds for getSlopes.
            for (int index = 0; index < constantValues.length; ++index) {
                out[index] = (float) constantValues[index];
            }
        }

        @Override
        public final double getPosition(double time) {
            return constantValues[0];
        }

        @Override
        public final void getPosition(double time, double[] out) {
            double[] source = this.constantValues;
            System.arraycopy(source, 0, out, 0, source.length);
        }

        @Override
        public final void getSlopes(double time, double[] out) {
            for (int index = 0; index < constantValues.length; ++index) {
                out[index] = 0.0D;
            }
        }

        /**
         * The single sample time returned by getTimePoints, not a position.
         */
        public double constantValue;
        public double[] constantValues;
    }
}
