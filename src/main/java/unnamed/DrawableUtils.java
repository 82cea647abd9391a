/*
 * Static drawable helpers that share no state: one stacks a second drawable centred over a first
 * within its bounds, others tint a drawable, add the checked state to a state set, read a color
 * list from a drawable, and set an outline path with a fallback per API level.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

import java.util.Arrays;

public final class DrawableUtils {
    /**
     * A null on either side returns the other drawable; a size of -1 is taken from
     * resizedDrawable's intrinsic size, then from drawable's.
     */
    public static Drawable layerWithSize(Drawable drawable, Drawable resizedDrawable, int width, int height) {
        if (drawable == null) {
            return resizedDrawable;
        }
        if (resizedDrawable == null) {
            return drawable;
        }
        if (width == -1) {
            width = resizedDrawable.getIntrinsicWidth();
            if (width == -1) {
                width = drawable.getIntrinsicWidth();
            }
        }
        if (height == -1) {
            height = resizedDrawable.getIntrinsicHeight();
            if (height == -1) {
                height = drawable.getIntrinsicHeight();
            }
        }
        // An oversize request is shrunk keeping its aspect ratio: drawable 100x50 and request
        // 200x50 give f = 4, which is at least 2, so width 100 and height 25.
        if (width > drawable.getIntrinsicWidth() || height > drawable.getIntrinsicHeight()) {
            float f = (float) width / height;
            if (f >= (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight()) {
                width = drawable.getIntrinsicWidth();
                height = (int) (width / f);
            } else {
                height = drawable.getIntrinsicHeight();
                width = (int) (f * height);
            }
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable, resizedDrawable});
        layerDrawable.setLayerSize(1, width, height);
        // 17 is Gravity.CENTER, so layer 1, the resized drawable, sits centred over layer 0.
        layerDrawable.setLayerGravity(1, 17);
        return layerDrawable;
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
        if (drawable == null) {
            return null;
        }
        if (tint != null) {
            // mutate comes before tinting so the tint stays on this drawable rather than its
            // shared state; tintMode applies only together with a tint.
            drawable = drawable.mutate();
            drawable.setTintList(tint);
            if (tintMode != null) {
                drawable.setTintMode(tintMode);
            }
        }
        return drawable;
    }

    /**
     * The input array is never written: an existing state_checked returns it as is, the first 0
     * slot is filled in a clone, and a full array is copied one longer, so {a} becomes {a,
     * state_checked}.
     */
    public static int[] addCheckedState(int[] stateSet) {
        int i = 0;
        while (true) {
            if (i >= stateSet.length) {
                stateSet = Arrays.copyOf(stateSet, stateSet.length + 1);
                stateSet[stateSet.length - 1] = android.R.attr.state_checked;
                break;
            }
            if (stateSet[i] == android.R.attr.state_checked) {
                break;
            }
            if (stateSet[i] == 0) {
                stateSet = (int[]) stateSet.clone();
                stateSet[i] = android.R.attr.state_checked;
                break;
            }
            i++;
        }
        return stateSet;
    }

    public static ColorStateList getColorStateListFrom(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        // Other drawable types, and ColorStateListDrawable below API 29, give null.
        if (Build.VERSION.SDK_INT >= 29 && (drawable instanceof ColorStateListDrawable)) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    public static void setOutlinePath(Outline outline, Path path) {
        if (Build.VERSION.SDK_INT >= 30) {
            OutlinePathApi30.setPath(outline, path);
        } else if (Build.VERSION.SDK_INT >= 29) {
            // On API 29 a path that setConvexPath rejects is caught and ignored; below 29
            // non-convex paths are skipped without a call.
            try {
                OutlineConvexPathApi29.setConvexPath(outline, path);
            } catch (IllegalArgumentException unused) {
            }
        } else if (path.isConvex()) {
            OutlineConvexPathApi29.setConvexPath(outline, path);
        }
    }

    public static final class OutlineConvexPathApi29 {
        public static void setConvexPath(Outline outline, Path path) {
            outline.setConvexPath(path);
        }
    }

    public static final class OutlinePathApi30 {
        public static void setPath(Outline outline, Path path) {
            outline.setPath(path);
        }
    }
}
