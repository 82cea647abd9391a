/*
 * Eases animation progress with a bounce at the start by flipping the input, running it through
 * four parabolic pieces, and flipping the result back.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class BounceIn implements TimeInterpolator {
    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        float f2;
        float f3;
        // f = 0 gives f4 = 1, which takes the last piece with f2 ≈ 1, so the curve starts at 0.
        float f4 = 1.0f - f;
        if (f4 < 0.36363637f) {
            f2 = 7.5625f * f4 * f4;
        } else if (f4 < 0.72727275f) {
            float f5 = f4 - 0.54545456f;
            f3 = 7.5625f * f5 * f5;
            f2 = f3 + 0.75f;
        } else if (f4 < 0.90909094f) {
            float f5 = f4 - 0.8181818f;
            f3 = 7.5625f * f5 * f5;
            f2 = f3 + 0.9375f;
        } else {
            float f5 = f4 - 0.95454544f;
            f3 = 7.5625f * f5 * f5;
            f2 = f3 + 0.984375f;
        }
        return 1.0f - f2;
    }
}
