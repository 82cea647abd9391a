/*
 * Interpolator wrapper that returns 1 minus the wrapped interpolator's value, so 0.25 becomes
 * 0.75.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class InvertedInterpolator implements TimeInterpolator {
    public final TimeInterpolator delegate;

    public InvertedInterpolator(TimeInterpolator interpolator) {
        this.delegate = interpolator;
    }

    public static TimeInterpolator wrap(boolean enabled, TimeInterpolator interpolator) {
        // True returns the interpolator unchanged; false wraps it in the inverted form.
        if (enabled) {
            return interpolator;
        }

        return new InvertedInterpolator(interpolator);
    }

    @Override
    public float getInterpolation(float factor) {
        return 1.0f - this.delegate.getInterpolation(factor);
    }
}
