/*
 * Keeps and applies the background tint of one view, choosing among three sources: a tint set
 * through this helper, an internal tint looked up by the background resource id through the shared
 * DrawableManager, and the view's own background tint list and mode. Every setter ends in
 * applyBackgroundTint, which picks one source and tints the current background drawable.
 * loadFromAttributes reads the view's XML attributes to set the resource id, the internal tint and
 * the view's own tint. setBackgroundResource and reset keep the internal tint in step with later
 * background changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

public final class BackgroundTintHelper {
    public TintInfo backgroundTint;
    /**
     * -1 means no known background resource. It is also the fallback when the background attribute
     * holds no resource id.
     */
    public int backgroundResId = -1;
    public TintInfo internalBackgroundTint;
    public final View view;
    public final DrawableManager drawableManager;
    /**
     * Scratch object reused on every applyBackgroundTint call so that no new one is allocated per
     * call. It is fully cleared before each use.
     */
    public TintInfo tempTintInfo;

    public BackgroundTintHelper(View view) {
        this.view = view;
        drawableManager = DrawableManager.getInstance();
    }

    public void applyBackgroundTint() {
        View view = this.view;
        Drawable background = view.getBackground();
        // Without a background drawable nothing is tinted. The stored tint state is kept and is
        // used on a later call.
        if (background != null) {
            if (this.internalBackgroundTint != null) {
                // A tint set on the view itself takes precedence over the internal one.
                if (this.tempTintInfo == null) {
                    this.tempTintInfo = new TintInfo();
                }
                TintInfo tempInfo = this.tempTintInfo;
                tempInfo.tintList = null;
                tempInfo.hasTintList = false;
                tempInfo.tintMode = null;
                tempInfo.hasTintMode = false;
                WeakHashMap<View, ViewAnimatorWrapper> weakHashMap = ViewCompatCache.cache;
                ColorStateList backgroundTintList = view.getBackgroundTintList();
                if (backgroundTintList != null) {
                    tempInfo.hasTintList = true;
                    tempInfo.tintList = backgroundTintList;
                }
                PorterDuff.Mode backgroundTintMode = view.getBackgroundTintMode();
                if (backgroundTintMode != null) {
                    tempInfo.hasTintMode = true;
                    tempInfo.tintMode = backgroundTintMode;
                }
                // If the view has neither a tint list nor a tint mode, control falls through, so
                // the helper's own tint is tried next and then the internal tint.
                if (tempInfo.hasTintList || tempInfo.hasTintMode) {
                    DrawableManager.updateTint(background, tempInfo, view.getDrawableState());
                    return;
                }
            }
            TintInfo tintInfo = this.backgroundTint;
            if (tintInfo != null) {
                DrawableManager.updateTint(background, tintInfo, view.getDrawableState());
                return;
            }
            TintInfo internalInfo = this.internalBackgroundTint;
            if (internalInfo != null) {
                DrawableManager.updateTint(background, internalInfo, view.getDrawableState());
            }
        }
    }

    /**
     * The background resource is read first, so its internal tint is in place before
     * backgroundTint and backgroundTintMode are set. Those two are pushed onto the view itself,
     * not into this helper's backgroundTint. The finally block recycles the typed array even when
     * reading fails.
     */
    public void loadFromAttributes(AttributeSet set, int defStyleAttr) {
        View view = this.view;
        Context context = view.getContext();
        int[] styleable = Styleables.ViewBackgroundHelper;
        TypedArrayWrapper wrapper = TypedArrayWrapper.obtainStyledWithDefault(context, set, styleable, defStyleAttr);
        TypedArray typedArray = wrapper.typedArray;
        View view1 = this.view;
        ViewCompatCache.saveAttributeDataForStyleable(view1, view1.getContext(), styleable, set, wrapper.typedArray, defStyleAttr);
        try {
            int i = Styleables.ViewBackgroundHelper_android_background;
            if (typedArray.hasValue(i)) {
                this.backgroundResId = typedArray.getResourceId(i, -1);
                DrawableManager manager = this.drawableManager;
                Context context1 = view.getContext();
                int resId = this.backgroundResId;
                ColorStateList colorStateList;
                // Locks the shared manager instance, the same lock that setBackgroundResource
                // takes, so tint lookups from different helpers do not overlap.
                synchronized (manager) {
                    colorStateList = manager.resourceManager.getTintList(context1, resId);
                }
                if (colorStateList != null) {
                    setInternalBackgroundTint(colorStateList);
                }
            }
            int i2 = Styleables.ViewBackgroundHelper_backgroundTint;
            if (typedArray.hasValue(i2)) {
                view.setBackgroundTintList(wrapper.getColorStateList(i2));
            }
            int i3 = Styleables.ViewBackgroundHelper_backgroundTintMode;
            if (typedArray.hasValue(i3)) {
                view.setBackgroundTintMode(PorterDuffModes.fromInt(typedArray.getInt(i3, -1), null));
            }
        } finally {
            wrapper.recycle();
        }
    }

    /**
     * Forgets the resource id and drops the internal tint. After this, applyBackgroundTint no
     * longer looks at the view's own tint list and mode, because that branch needs an internal
     * tint.
     */
    public void reset() {
        this.backgroundResId = -1;
        setInternalBackgroundTint(null);
        applyBackgroundTint();
    }

    public void setBackgroundResource(int resId) {
        ColorStateList tintList;
        this.backgroundResId = resId;
        DrawableManager drawableManager = this.drawableManager;
        if (drawableManager != null) {
            Context context = this.view.getContext();
            synchronized (drawableManager) {
                tintList = drawableManager.resourceManager.getTintList(context, resId);
            }
        } else {
            tintList = null;
        }
        setInternalBackgroundTint(tintList);
        applyBackgroundTint();
    }

    public void setInternalBackgroundTint(ColorStateList tint) {
        if (tint != null) {
            if (this.internalBackgroundTint == null) {
                this.internalBackgroundTint = new TintInfo();
            }
            TintInfo tintInfo = this.internalBackgroundTint;
            tintInfo.tintList = tint;
            tintInfo.hasTintList = true;
        } else {
            // Null removes the internal TintInfo entirely rather than emptying it. That also turns
            // off the branch in applyBackgroundTint that looks at the view's own tint.
            this.internalBackgroundTint = null;
        }
        applyBackgroundTint();
    }

    /**
     * Returns only the tint set through this helper, never the internal tint or the view's own
     * tint. The result is null until a list or mode has been set here.
     */
    public ColorStateList getBackgroundTintList() {
        TintInfo tintInfo = this.backgroundTint;
        if (tintInfo != null) {
            return tintInfo.tintList;
        }
        return null;
    }

    public void setBackgroundTintList(ColorStateList tint) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new TintInfo();
        }
        TintInfo tintInfo = this.backgroundTint;
        // A null list is still stored with hasTintList true. backgroundTint therefore stays
        // non-null and wins in applyBackgroundTint, so a null call does not fall back to the
        // internal tint.
        tintInfo.tintList = tint;
        tintInfo.hasTintList = true;
        applyBackgroundTint();
    }

    public PorterDuff.Mode getBackgroundTintMode() {
        TintInfo tintInfo = this.backgroundTint;
        if (tintInfo != null) {
            return tintInfo.tintMode;
        }
        return null;
    }

    public void setBackgroundTintMode(PorterDuff.Mode mode) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new TintInfo();
        }
        TintInfo tintInfo = this.backgroundTint;
        tintInfo.tintMode = mode;
        tintInfo.hasTintMode = true;
        applyBackgroundTint();
    }
}
