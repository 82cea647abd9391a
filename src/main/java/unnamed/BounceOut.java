/*
 * Eases progress through four parabolic pieces with rising offsets, giving shrinking bounces
 * toward 1; f = 0 gives 0 and f = 1 gives about 1.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class BounceOut implements TimeInterpolator {
    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        return f < 0.36363637f ? 7.5625f * f * f : f < 0.72727275f ? 7.5625f * (f - 0.54545456f) * (f - 0.54545456f) + 0.75f : f < 0.90909094f ? 7.5625f * (f - 0.8181818f) * (f - 0.8181818f) + 0.9375f : 7.5625f * (f - 0.95454544f) * (f - 0.95454544f) + 0.984375f;
    }
}
