/*
 * Wraps a TypedArray of styled attributes together with the Context that owns it, so that colors,
 * drawables and fonts referenced by resource id load through helper classes. For color and
 * drawable reads the TypedArray's own getters serve as fallback for inline values. Create it with
 * obtainStyled or obtainStyledWithDefault, read the attributes, then call recycle once; nothing
 * may be read after that.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public final class TypedArrayWrapper {
    public final Context context;
    public final TypedArray typedArray;
    /**
     * Created on the first font lookup and reused by every later one.
     */
    public TypedValue typedValue;

    public TypedArrayWrapper(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    public static TypedArrayWrapper obtainStyled(Context context, AttributeSet attributeSet, int[] attrs) {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(attributeSet, attrs));
    }

    public static TypedArrayWrapper obtainStyledWithDefault(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr) {
        // Passes 0 as the default style resource, so defaults come only from the theme attribute
        // defStyleAttr.
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0));
    }

    /**
     * A resource reference is resolved through the context first. If the attribute is an inline
     * color (id 0) or that lookup returns null, the TypedArray's own getter is used, and it can
     * return null for a missing attribute.
     */
    public final ColorStateList getColorStateList(int index) {
        TypedArray typedArray = this.typedArray;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ContextCompatReceiver.getColorStateList(this.context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * A resource reference is always resolved through DrawableResources, and its result is
     * returned even if null. Only inline or missing values go to the TypedArray getter.
     */
    public final Drawable getDrawable(int index) {
        TypedArray typedArray = this.typedArray;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return DrawableResources.getDrawable(this.context, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Unlike getDrawable, this has no inline fallback: a missing attribute or a non-reference
     * value returns null. The lookup holds the manager's lock for the duration of the call.
     */
    public final Drawable getCachedDrawable(int index) {
        if (this.typedArray.hasValue(index)) {
            int resourceId = this.typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                DrawableManager drawableManager = DrawableManager.getInstance();
                Context context = this.context;
                Drawable drawable;
                synchronized (drawableManager) {
                    drawable = drawableManager.delegate.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * No hasValue check is made: a missing attribute gives id 0 and a null result. A restricted
     * context also yields null without loading anything.
     */
    public final Typeface getFont(int index, int style, FontLoadCallback fontCallback) {
        int resourceId = this.typedArray.getResourceId(index, 0);
        if (resourceId != 0) {
            if (this.typedValue == null) {
                this.typedValue = new TypedValue();
            }
            TypedValue typedValue = this.typedValue;
            ThreadLocal<TypedValue> threadLocal = TypedValueCache.tempTypedValue;
            Context context = this.context;
            if (!context.isRestricted()) {
                return TypedValueCache.loadFont(context, resourceId, typedValue, style, fontCallback, true, false);
            }
            return null;
        }
        return null;
    }

    public final void recycle() {
        // Hands the TypedArray back to the system; the wrapper must not be read afterwards.
        this.typedArray.recycle();
    }
}
