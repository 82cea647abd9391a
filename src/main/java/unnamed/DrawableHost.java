/*
 * Base for drawable callbacks; both hooks do nothing unless a subclass overrides them.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableHost {
    public DrawableListener listener;

    public void onDrawableInvalidated(Drawable drawable) {
    }

    public void onDrawableUnscheduled(Drawable drawable) {
    }
}
