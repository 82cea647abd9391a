/*
 * Recomputes, each time attachTo runs, whether the view's outline can clip its shape. attachTo
 * derives cornerRadius and hasOutline from the shape and bounds inherited from ClipPathHelper. The
 * outline provider installed at construction reads those same fields whenever the view asks for
 * its outline. For one-sided rounded shapes, isSimpleRoundRect widens the bounds in place before
 * the provider draws them.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * Clips the view through its outline whenever the shape can be drawn as a rounded rect; otherwise the
 * {@link ClipPathHelper} does the clipping.
 */
public final class RoundedOutlineClipper extends ClipPathHelper {

    /**
     * True when attachTo found a shape the outline can represent; combined with isClipped it
     * decides isReady.
     */
    public boolean hasOutline = false;
    /**
     * Radius passed to setRoundRect. It starts as the top-right corner size and may be overwritten
     * by isSimpleRoundRect.
     */
    public float cornerRadius = 0f;

    public RoundedOutlineClipper(FrameLayout view) {
        super();
        setupOutlineProvider(view);
    }

    private void setupOutlineProvider(View view) {
        ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // With no shape or empty bounds the outline is left unset, so the outline has
                // nothing to clip by.
                if (shape == null || bounds.isEmpty()) {
                    return;
                }
                // The bounds are truncated to int, while the radius keeps its float value.
                outline.setRoundRect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom, cornerRadius);
            }
        };
        view.setOutlineProvider(viewOutlineProvider);
    }

    @Override
    public final void attachTo(FrameLayout view) {
        // The top-right size is taken as the single radius; isSimpleRoundRect, evaluated next, may
        // replace it with the size of the rounded side.
        this.cornerRadius = shape != null && bounds != null ? shape.topRightCornerSize.getCornerSize(bounds) : 0f;
        boolean isRoundRect = !bounds.isEmpty() && shape != null && shape.isRoundRect(bounds);
        // isSimpleRoundRect sits last in the && chain, so it runs only when the shape is not
        // already a round rect and isEnabled is set. Only then can it mutate bounds and
        // cornerRadius.
        this.hasOutline = isRoundRect || (!bounds.isEmpty() && shape != null && isEnabled
                && !shape.isRoundRect(bounds)
                && isSimpleRoundRect(shape));

        // Example: with hasOutline true and isClipped false, isReady is false. Clip-to-outline is
        // then switched on and invalidateOutline makes the view query the provider again. In every
        // other case outline clipping is off and the view is only redrawn.
        view.setClipToOutline(!isReady());
        if (isReady()) {
            view.invalidate();
        } else {
            view.invalidateOutline();
        }
    }

    @Override
    public final boolean isReady() {
        return !hasOutline || isClipped;
    }

    // When only the two corners of one side are rounded (and equal), the bounds are pushed out past the
    // opposite side so that the whole shape can still be clipped as a single rounded rect.
    private boolean isSimpleRoundRect(CornerShapeModel shapeAppearanceModel) {
            if (shapeAppearanceModel.topLeftCorner instanceof RoundCorner &&
                    shapeAppearanceModel.topRightCorner instanceof RoundCorner &&
                    shapeAppearanceModel.bottomRightCorner instanceof RoundCorner &&
                    shapeAppearanceModel.bottomLeftCorner instanceof RoundCorner
            ) {
                float topLeftCornerSize = shapeAppearanceModel.topLeftCornerSize.getCornerSize(bounds);
                float topRightCornerSize = shapeAppearanceModel.topRightCornerSize.getCornerSize(bounds);
                float bottomLeftCornerSize = shapeAppearanceModel.bottomLeftCornerSize.getCornerSize(bounds);
                float bottomRightCornerSize = shapeAppearanceModel.bottomRightCornerSize.getCornerSize(bounds);
                if (topLeftCornerSize == 0 && bottomLeftCornerSize == 0 && topRightCornerSize == bottomRightCornerSize) {
                    // Example: left 0, right 100, right corners 16, left corners 0. Left moves to
                    // -16, so the left-hand rounded corners fall outside the view and only the
                    // right side shows rounding.
                    bounds.set(bounds.left - topRightCornerSize, bounds.top, bounds.right, bounds.bottom);
                    cornerRadius = topRightCornerSize;
                    return true;
                } else if (topLeftCornerSize == 0 && topRightCornerSize == 0 && bottomLeftCornerSize == bottomRightCornerSize) {
                    bounds.set(bounds.left, bounds.top - bottomLeftCornerSize, bounds.right, bounds.bottom);
                    cornerRadius = bottomLeftCornerSize;
                    return true;
                } else if (topRightCornerSize == 0 && bottomRightCornerSize == 0 && topLeftCornerSize == bottomLeftCornerSize) {
                    // Square right corners with an equal left pair: the right edge moves out by
                    // the left radius.
                    bounds.set(bounds.left, bounds.top, bounds.right + topLeftCornerSize, bounds.bottom);
                    cornerRadius = topLeftCornerSize;
                    return true;
                } else if (bottomLeftCornerSize == 0 && bottomRightCornerSize == 0 && topLeftCornerSize == topRightCornerSize) {
                    // Square bottom corners with an equal top pair: the bottom edge moves down by
                    // the top radius.
                    bounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom + topLeftCornerSize);
                    cornerRadius = topLeftCornerSize;
                    return true;
                }
            }
        // Reached when any corner is not a RoundCorner, or when the sizes fit none of the four
        // one-sided patterns, such as four different radii.
        return false;
    }
}
