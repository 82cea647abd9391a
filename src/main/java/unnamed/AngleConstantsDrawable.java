/*
 * Drawable that draws nothing, ignores alpha and colour filters and reports opacity 0; its static
 * block computes two public constants once when the class loads.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public final class AngleConstantsDrawable extends Drawable {
    public static final int zero;
    public static final double cos45;

    static {
        zero = 0;
        // Cosine of 45 degrees, about 0.7071, computed at runtime.
        cos45 = Math.cos(Math.toRadians(45.0));
    }

    @Override
    public void draw(Canvas canvas) {

    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
