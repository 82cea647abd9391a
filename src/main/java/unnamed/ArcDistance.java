/*
 * Holds a curve, a center point, a start angle and a target value so that distanceTo can score a
 * position along the curve by its angle around the center.
 */
package unnamed;

public final class ArcDistance {
    public final CurveSampler curve;
    public final PointAngle center;
    public final float tolerance;
    public final float startAngle;

    public ArcDistance(CurveSampler tracker, PointAngle centerArg, float startAngleArg, float toleranceArg) {
        this.curve = tracker;
        this.center = centerArg;
        this.startAngle = startAngleArg;
        this.tolerance = toleranceArg;
    }

    /**
     * Returns how far the normalized angle of the sampled point around the center,
     * offset by startAngle, lies from tolerance.
     */
    public final float distanceTo(float distance) {
        CurveSampler interpolator = this.curve;
        interpolator.getClass();
        // The sampled position comes back packed in one long, and RemoteConfigFetcher.unpackX and
        // unpackY split it into its coordinates.
        long v = interpolator.positionAt(distance);
        PointAngle center = this.center;
        float sum1 = RemoteConfigFetcher.unpackX(v) - center.originX;
        float sum2 = RemoteConfigFetcher.unpackY(v) - center.originY;
        sum1 = AngleMath.angle(sum1, sum2);
        // startAngle is removed before normalizing, so the wrap into one period applies to the
        // relative angle.
        sum1 -= this.startAngle;
        return Math.abs(AngleMath.normalize(sum1, AngleMath.PERIOD) - this.tolerance);
    }
}
