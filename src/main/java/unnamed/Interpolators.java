/*
 * Shared stateless interpolators: an identity curve and a piecewise quadratic that speeds up over
 * the first half and slows over the second.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class Interpolators {
    public static final TimeInterpolator LINEAR = new TimeInterpolator() {
        @Override // android.animation.TimeInterpolator
        public final float getInterpolation(float f) {
            return f;
        }
    };
    public static final TimeInterpolator BACK_IN_OUT = new TimeInterpolator() {
        @Override // android.animation.TimeInterpolator
        public final float getInterpolation(float f) {
            // f = 0.25 gives 0.125, f = 0.5 gives 0.5, and f = 1 gives 1.
            float f1 = f * 2.0f;
            if (f1 < 1.0f) {
                return 0.5f * f1 * f1;
            }
            float f3 = f1 - 1.0f;
            return ((f3 - 2.0f) * f3 - 1.0f) * -0.5f;
        }
    };
}
