/*
 * Keeps one lazily created DrawableManager whose delegate is the shared zo3 resource manager, and
 * on creation hooks a new DrawableInventory into that manager's e field so its tint rules apply.
 * getDrawable forwards to the delegate and getColorFilter forwards to zo3.e. updateTint applies a
 * tint described by an hd4 to a drawable for a given state set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class DrawableManager {
    public static DrawableManager instance;
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    public zo3 delegate;

    // Creates the shared instance and installs the tint hooks on its resource manager.
    public static synchronized void createInstance() {
        // Runs under the class lock, so concurrent first calls create a single instance and later
        // calls change nothing.
        if (instance == null) {
            DrawableManager drawableManager = new DrawableManager();
            instance = drawableManager;
            drawableManager.delegate = zo3.b();
            zo3 resourceManager = instance.delegate;
            DrawableInventory drawableInventory = new DrawableInventory();
            synchronized (resourceManager) {
                resourceManager.e = drawableInventory;
            }
        }
    }

    public static synchronized PorterDuffColorFilter getColorFilter(int i, PorterDuff.Mode mode) {
        PorterDuffColorFilter porterDuffColorFilter;
        synchronized (DrawableManager.class) {
            porterDuffColorFilter = zo3.e(i, mode);
        }
        return porterDuffColorFilter;
    }

    public static synchronized DrawableManager getInstance() {
        DrawableManager drawableManager;
        synchronized (DrawableManager.class) {
            if (instance == null) {
                createInstance();
            }
            drawableManager = instance;
        }
        return drawableManager;
    }

    public final synchronized Drawable getDrawable(Context context, int i) {
        return this.delegate.c(context, i);
    }

    public static void updateTint(Drawable drawable, hd4 tintInfo, int[] iArr) {
        ColorStateList colorStateList;
        PorterDuffColorFilter porterDuffColorFilter;
        PorterDuff.Mode mode = zo3.f;
        int[] state = drawable.getState();
        // A drawable is tinted only when mutate() returns the same object; otherwise the call does
        // nothing.
        if (drawable.mutate() == drawable) {
            boolean hasTint = true;
            // Layer drawables need their state reset before the new tint shows.
            if ((drawable instanceof LayerDrawable) && drawable.isStateful()) {
                drawable.setState(new int[0]);
                drawable.setState(state);
            }
            // When neither d nor c is set, any existing color filter is cleared instead.
            if (!tintInfo.d && !tintInfo.c) {
                hasTint = false;
            }
            if (hasTint) {
                // The color list comes from a only when d is set, and the mode comes from b only
                // when c is set, otherwise zo3.f remains. If either ends up null, the filter is
                // set to null. The color is the list's entry for iArr, with 0 when none matches.
                if (tintInfo.d) {
                    colorStateList = tintInfo.a;
                } else {
                    colorStateList = null;
                }
                if (tintInfo.c) {
                    mode = tintInfo.b;
                }
                if (colorStateList == null || mode == null) {
                    porterDuffColorFilter = null;
                } else {
                    porterDuffColorFilter = zo3.e(colorStateList.getColorForState(iArr, 0), mode);
                }
                drawable.setColorFilter(porterDuffColorFilter);
                return;
            }
            drawable.clearColorFilter();
        }
    }
}
