/*
 * Exposes a Drawable's alpha as an android.util.Property named drawableAlphaCompat, so property
 * animators can read and write it; DRAWABLE_ALPHA is the shared instance.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

public final class DrawableAlphaProperty extends Property<Drawable, Integer> {
	
    public static final DrawableAlphaProperty DRAWABLE_ALPHA = new DrawableAlphaProperty(Integer.class, "drawableAlphaCompat");

    public DrawableAlphaProperty(Class<Integer> type, String name) {
        super(type, name);
    }

    @Override
    public Integer get(Drawable drawable) {
        return drawable.getAlpha();
    }

    @Override
    public void set(Drawable drawable, Integer alpha) {
        // The Integer is unboxed here, so a null alpha throws NullPointerException.
        drawable.setAlpha(alpha);
    }
}
