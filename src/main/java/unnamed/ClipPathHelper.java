/*
 * Keeps a shape model, bounds and one reusable Path; applyClip rebuilds that path from the shape
 * within the bounds. Subclasses decide how a view attaches and when it is ready.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

public abstract class ClipPathHelper {
    public boolean isClipped = false;
    public boolean isEnabled = false;

    public ShapeAppearanceModel shape;

    public RectF bounds = new RectF();

    public final Path clipPath = new Path();

    public abstract void attachTo(FrameLayout view);

    public abstract boolean isReady();

    public final void applyClip() {
        RectF rect = this.bounds;
        // Inverted bounds skip the rebuild and leave the old path in place; zero-size bounds, such
        // as the initial empty RectF, still pass.
        RectF validBounds = (rect.left <= rect.right && rect.top <= rect.bottom ? rect : null);
        if (validBounds != null) {
            ShapeAppearanceModel shapeModel = this.shape;
            if (shapeModel != null) {
                ((ShapePathProvider.Holder) null).instance.calculatePath(shapeModel, null, 1.0F, validBounds, null, this.clipPath);
            }
        }
    }
}
