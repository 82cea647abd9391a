/*
 * Thin static wrappers around Android framework calls for notifications, typefaces, window insets,
 * render nodes and motion events. Each wrapper forwards its arguments unchanged, except where it
 * supplies a fixed value. Every wrapped method was added in API level 29, so callers must check
 * the device's API level before using any of them.
 */
package unnamed;

import android.app.NotificationManager;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.graphics.Typeface;
import android.graphics.fonts.FontFamily;
import android.view.MotionEvent;
import android.view.WindowInsets;

public final class ViewApiHelper {
    
    public static void disableNotificationDelegate(final NotificationManager manager) {
        // null clears any notification delegate previously set for the app.
        manager.setNotificationDelegate(null);
    }

    public static Typeface.CustomFallbackBuilder createCustomFallbackBuilder(FontFamily family) {
        return new Typeface.CustomFallbackBuilder(family);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void applyCustomFallback(Typeface.CustomFallbackBuilder builder, FontFamily family) {
        builder.addCustomFallback(family);
    }

    public static void setPositionAtOrigin(RenderNode node, int right, int bottom) {
        // The origin is fixed at (0, 0). For example, right 100 and bottom 50 give bounds from (0,
        // 0) to (100, 50).
        node.setPosition(0, 0, right, bottom);
    }

    public static void readClassification(MotionEvent event) {
        event.getClassification();
    }

    public static void setPositionBounds(RenderNode node, int left, int top, int right, int bottom) {
        // Unlike setPositionAtOrigin, the caller supplies all four edges here.
        node.setPosition(left, top, right, bottom);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applySystemFallback(Typeface.CustomFallbackBuilder builder, String fallback) {
        builder.setSystemFallback(fallback);
    }

    public static void resetTranslationX(RenderNode node) {
        // A translation of zero leaves the node at its own horizontal position.
        node.setTranslationX(0.0F);
    }

    public static RenderNode createOffscreenRenderNode() {
        // The string passed to RenderNode serves only as a debugging label for the node.
        return new RenderNode("OffscreenLayer.shadow");
    }
}
