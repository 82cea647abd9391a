/*
 * Raises the input to a fixed exponent after clamping negative values to 0; with exponent 3, -2
 * gives 0 and 2 gives 8.
 */
package unnamed;

public final class PowerCurve2 implements Transform {
    public final double exponent;

    public PowerCurve2(double d) {
        this.exponent = d;
    }

    @Override
    public final double apply(final double base) {
        return Math.pow(base < 0.0 ? 0.0 : base, exponent);
    }
}
