/*
 * Fixed corner radius that is clamped to the rectangle it is applied to; equality and hash depend
 * only on the stored float.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
    public final float cornerSize;

    public AbsoluteCornerSize(float cornerSize) {
        this.cornerSize = cornerSize;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // Clamps into the range zero to half the shorter side: 30 on a 40 by 100 rect gives 20,
        // and -5 gives 0.
        return MathUtils.clamp(this.cornerSize, 0.0f, Math.min(rectF.width() / 2.0f, rectF.height() / 2.0f));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsoluteCornerSize)) {
            return false;
        }
        return this.cornerSize == ((AbsoluteCornerSize) obj).cornerSize;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.cornerSize)});
    }
}
