/*
 * Adapts an easing object to Android's Interpolator by passing the fraction through
 * easing.interpolate and narrowing the result to float.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class InterpolatorAdapter implements Interpolator {
    public final kv0 easing;

    public InterpolatorAdapter(kv0 easing) {
        this.easing = easing;
    }

    @Override
    public final float getInterpolation(float f) {
        return (float) this.easing.interpolate(f);
    }
}
