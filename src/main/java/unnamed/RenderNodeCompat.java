/*
 * Static one-line wrappers around view, window and RenderNode setters of the platform. Every
 * forwarded API exists only from API level 29, so callers must check the SDK level first. The
 * reset methods restore default values: elevation 0, no clipping to bounds, scale 1 and rotation
 * 0.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class RenderNodeCompat {
    public static void disableForceDark(View view) {
        // Stops the system from applying automatic dark theming to this view.
        view.setForceDarkAllowed(false);
    }

    public static void enforceNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        // Declares that the node's drawing may overlap, so alpha is applied to the node as a
        // whole.
        renderNode.setHasOverlappingRendering(true);
    }

    public static void resetElevation(RenderNode renderNode) {
        renderNode.setElevation(0.0f);
    }

    public static void resetClipToBounds(RenderNode renderNode) {
        renderNode.setClipToBounds(false);
    }

    public static void resetScaleY(RenderNode renderNode) {
        renderNode.setScaleY(1.0f);
    }

    public static void resetRotationX(RenderNode renderNode) {
        renderNode.setRotationX(0.0f);
    }

    public static void resetRotationY(RenderNode renderNode) {
        renderNode.setRotationY(0.0f);
    }

    public static void setPivotYCompat(RenderNode renderNode, float f) {
        renderNode.setPivotY(f);
    }

    public static void setClipToOutlineCompat(RenderNode renderNode, boolean z) {
        renderNode.setClipToOutline(z);
    }

    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        // The final 0 is the default style resource argument, meaning none.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, 0);
    }
}
