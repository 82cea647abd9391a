/*
 * Static front for view helpers. At class load it picks ViewImplApi29 on SDK 29 and above, or
 * ViewImpl below that, and each static method forwards to that one implementation. It also holds
 * the shared translation-alpha and clip-bounds Property instances.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public final class ViewUtils2 {
    public static ViewImpl impl;
    public static final TranslationAlphaProperty TRANSLATION_ALPHA;
    public static final RectProperty CLIP_BOUNDS;

    static {
        Object selectedImpl;
        // Example: SDK 29 or 30 selects ViewImplApi29, and SDK 28 selects ViewImpl.
        if (Build.VERSION.SDK_INT >= 29) {
            selectedImpl = new ViewImplApi29();
        } else {
            selectedImpl = new ViewImpl();
        }

        // The cast requires ViewImplApi29 to be a ViewImpl; otherwise class initialization fails.
        impl = (ViewImpl) selectedImpl;
        TRANSLATION_ALPHA = new TranslationAlphaProperty();
        CLIP_BOUNDS = new RectProperty();
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTranslationAlpha(View view, float alpha) {
        impl.setTranslationAlpha(view, alpha);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        impl.setTransitionVisibility(view, visibility);
    }
}
