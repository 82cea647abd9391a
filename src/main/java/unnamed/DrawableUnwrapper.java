package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Utility class that provides unwrap method
 * for a Drawable object
 */
public final class DrawableUnwrapper {

    /**
     * Unwraps a wrapped Drawable object
     * @param drawable Drawable object to unwrap
     * @param <T> Drawable subtype
     * @return <T> Unwrapped drawable (non-wrapped) object
     */
    @SuppressWarnings("unchecked")
    public static <T extends Drawable> T unwrap(Drawable drawable) {
        return drawable instanceof WrappingDrawable ? (T) ((WrappingDrawable) drawable).getWrappedDrawable() : (T) drawable;
    }
}
