/*
 * Loads drawables by resource id with AppCompat-style caching and tinting. getDrawableInternal
 * first checks once that a test drawable loads as a vector, then tries loadCachedDrawable (a
 * per-Context cache of weakly held constant states, plus four layered drawables built in code),
 * falls back to Context.getDrawable, and passes the result through tintDrawable. tintDrawable uses
 * a tint list from getTintList when one exists, otherwise layer tints or a colour filter chosen by
 * resource id through the delegate inventory. The caches are keyed by Context in WeakHashMaps, so
 * a collected Context drops its entries.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class DrawableManager2 {
    /**
     * Set lazily by getInstance under the class lock.
     */
    public static DrawableManager2 instance;
    /**
     * SRC_IN paints the tint colour only where the drawable itself is opaque.
     */
    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    /**
     * Shared colour filter cache, sized 6, keyed by the int built in getPorterDuffColorFilter.
     */
    public static final ColorFilterCache colorFilterCache = new ColorFilterCache(6);
    /**
     * Per Context, tint lists by resource id; created when the first list is stored.
     */
    public WeakHashMap<Context, ItemArrayList<ColorStateList>> tintLists;
    /**
     * Reused across lookups instead of allocated each time; every loadCachedDrawable call
     * overwrites its contents.
     */
    public TypedValue typedValue;
    /**
     * When null, nothing is built in code and no id-based tinting happens, so only cached or
     * plainly loaded drawables come back, and getDrawableInternal returns null when failIfNotKnown
     * is true.
     */
    public DrawableInventory delegate;
    public boolean vectorChecked;
    /**
     * Per Context, maps the 64-bit key built in loadCachedDrawable to weakly held constant states,
     * so an entry empties once nothing else holds that state.
     */
    public final WeakHashMap<Context, SparseLongMap<WeakReference<Drawable.ConstantState>>> drawableCache = new WeakHashMap<>(0);

    public static synchronized DrawableManager2 getInstance() {
        if (instance == null) {
            instance = new DrawableManager2();
        }

        return instance;
    }

    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        PorterDuffColorFilter porterDuffColorFilter;
        ColorFilterCache colorFilterCache = DrawableManager2.colorFilterCache;
        // Key is mode.hashCode() + (color + 31) * 31 in int arithmetic; for example colour 1 gives
        // 32 * 31 = 992 plus the mode's hash.
        porterDuffColorFilter = colorFilterCache.get(mode.hashCode() + ((color + 31) * 31));

        // On a miss the new filter is stored, so later calls with the same colour and mode reuse
        // it.
        if (porterDuffColorFilter == null) {
            porterDuffColorFilter = new PorterDuffColorFilter(color, mode);
            colorFilterCache.put(mode.hashCode() + ((color + 31) * 31), porterDuffColorFilter);
        }

        return porterDuffColorFilter;
    }

    public final Drawable loadCachedDrawable(Context context, int resId) {
        if (typedValue == null) {
            typedValue = new TypedValue();
        }
        TypedValue typedValue = this.typedValue;
        // Passing true resolves references, so an id that aliases another resource yields the
        // final resource's cookie and data.
        context.getResources().getValue(resId, typedValue, true);
        // Cache key: asset cookie in the high half, resource data in the low half
        long key = ((long) typedValue.assetCookie << 32) | typedValue.data;
        Drawable drawable = null;

        // Only the cache lookup is locked on this instance; building drawables below happens
        // outside this block.
        synchronized (this) {
            SparseLongMap<WeakReference<Drawable.ConstantState>> stateCache = drawableCache.get(context);
            if (stateCache != null) {
                WeakReference<Drawable.ConstantState> weakReference = stateCache.get(key);
                if (weakReference != null) {
                    Drawable.ConstantState constantState = weakReference.get();

                    if (constantState != null) {
                        // Each hit builds a fresh Drawable from the shared state, so two callers
                        // never receive the same Drawable object.
                        drawable = constantState.newDrawable(context.getResources());
                    } else {
                        // The state has been collected, so the stale entry is dropped and the
                        // drawable is rebuilt below.
                        stateCache.remove(key);
                    }
                }
            }
        }

        if (drawable != null) {
            return drawable;
        }

        if (delegate != null) {
            // Only four ids are built in code: the contextual action bar background as two layers,
            // and the three rating bar sizes with big, medium and small star dimensions. Any other
            // id leaves drawable null, and the caller then loads it from the Context.
            if (resId == AppCompatDrawables.abc_cab_background_top_material) {
                // Both layers load through getDrawable, so each layer goes through the same lookup
                // and tinting first.
                drawable = new LayerDrawable(new Drawable[]{getDrawable(context, AppCompatDrawables.abc_cab_background_internal_bg), getDrawable(context, AppCompatDrawables.abc_cab_background_top_mtrl_alpha)});
            } else {
                if (resId != AppCompatDrawables.abc_ratingbar_material) {
                    if (resId != AppCompatDrawables.abc_ratingbar_indicator_material) {
                        if (resId == AppCompatDrawables.abc_ratingbar_small_material) {
                            drawable = DrawableInventory.createRatingDrawable(this, context, StarDimens.abc_star_small);
                        }
                    } else {
                        drawable = DrawableInventory.createRatingDrawable(this, context, StarDimens.abc_star_medium);
                    }
                } else {
                    drawable = DrawableInventory.createRatingDrawable(this, context, StarDimens.abc_star_big);
                }
            }
        }

        if (drawable != null) {
            // Records which configuration changes make this drawable stale, taken from the
            // resolved TypedValue.
            drawable.setChangingConfigurations(typedValue.changingConfigurations);

            synchronized (this) {
                Drawable.ConstantState newState = drawable.getConstantState();
                // Drawables without a constant state cannot be recreated later, so they are
                // returned but not cached.
                if (newState != null) {
                    SparseLongMap<WeakReference<Drawable.ConstantState>> stateCache = drawableCache.get(context);

                    if (stateCache == null) {
                        stateCache = new SparseLongMap<>();
                        drawableCache.put(context, stateCache);
                    }

                    stateCache.put(key, new WeakReference<>(newState));
                }
            }
        }

        return drawable;
    }

    /**
     * Same as getDrawableInternal with failIfNotKnown false, so a drawable is returned even when
     * no tint rule matches its id.
     */
    public final synchronized Drawable getDrawable(Context context, int resId) {
        return getDrawableInternal(context, resId, false);
    }

    public final synchronized Drawable getDrawableInternal(Context context, int resId, boolean failIfNotKnown) {
        boolean isVector;
        Drawable drawable = null;

        if (!vectorChecked) {
            // Set before loading the test drawable because that load re-enters this method through
            // getDrawable (the lock is reentrant); without it the check would repeat without end.
            vectorChecked = true;
            Drawable vectorTest = getDrawable(context, VectorTestDrawables.abc_vector_test);
            // Accepts either the compat vector class or the platform VectorDrawable, the latter
            // matched by class name.
            if (vectorTest != null && (vectorTest instanceof CompatVectorDrawable || "android.graphics.drawable.VectorDrawable".equals(vectorTest.getClass().getName()))) {
                isVector = true;
            } else {
                isVector = false;
            }

            if (!isVector) {
                // Cleared so the next call repeats the check; the exception ends this load.
                vectorChecked = false;
                throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
            }
        }

        drawable = loadCachedDrawable(context, resId);
        if (drawable == null) {
            // Drawables loaded here from the Context are not added to drawableCache.
            drawable = context.getDrawable(resId);
        }

        if (drawable != null) {
            // May return null when failIfNotKnown is true and no colour filter applies to this id.
            drawable = tintDrawable(context, resId, failIfNotKnown, drawable);
        }

        if (drawable != null) {
            DrawableUtils.fixDrawable(drawable);
        }

        return drawable;
    }

    /**
     * Looks up a cached tint list for the Context and id; on a miss it asks the delegate and
     * stores any non-null result. A null answer is not stored, so the delegate is asked again on
     * each later call for that id.
     */
    public final synchronized ColorStateList getTintList(Context context, int resId) {
        ColorStateList colorStateList;
        WeakHashMap<Context, ItemArrayList<ColorStateList>> cachedTints = tintLists;
        ColorStateList createdList = null;

        if (cachedTints != null) {
            ItemArrayList<ColorStateList> contextTints = cachedTints.get(context);
            if (contextTints != null) {
                colorStateList = contextTints.get(resId);
            } else {
                colorStateList = null;
            }
        } else {
            colorStateList = null;
        }

        if (colorStateList == null) {
            DrawableInventory inventory = delegate;
            if (inventory != null) {
                createdList = inventory.getTintList(context, resId);
            }

            if (createdList != null) {
                if (tintLists == null) {
                    // A WeakHashMap lets a Context be collected together with its tint lists.
                    tintLists = new WeakHashMap();
                }

                WeakHashMap<Context, ItemArrayList<ColorStateList>> tints = tintLists;
                ItemArrayList<ColorStateList> contextTints = tints.get(context);

                if (contextTints == null) {
                    contextTints = new ItemArrayList<>();
                    tints.put(context, contextTints);
                }

                contextTints.put(resId, createdList);
            }

            colorStateList = createdList;
        }

        return colorStateList;
    }

    /**
     * Applies at most one tinting path, in this order: a tint list if getTintList finds one;
     * otherwise per-layer tints for the seek bar track and the three rating bar ids; otherwise a
     * colour filter for ids in the delegate's textfield, cursor or popup sets, the list divider or
     * the dialog background. Returns null only when failIfNotKnown is true and none of these paths
     * applied.
     */
    public final Drawable tintDrawable(Context context, int resId, boolean failIfNotKnown, Drawable drawable) {
        Drawable filteredDrawable = null;
        ColorStateList colorStateList;
        PorterDuff.Mode  mode;
        colorStateList = getTintList(context, resId);
        if (colorStateList != null) {
            // mutate gives the drawable its own state, so setting the tint does not change other
            // drawables that share its constant state.
            Drawable mutateDrawable = drawable.mutate();
            mutateDrawable.setTintList(colorStateList);

            // The switch thumb's tint multiplies with the drawable's own colours instead of using
            // the default mode.
            if (delegate != null && resId == AppCompatDrawables.abc_switch_thumb_material) {
                mode = PorterDuff.Mode.MULTIPLY;
            } else {
                mode = null;
            }

            if (mode != null) {
                mutateDrawable.setTintMode(mode);
            }

            return mutateDrawable;
        } else if (delegate != null) {
            if (resId == AppCompatDrawables.abc_seekbar_track_material) {
                // This id must resolve to a LayerDrawable, or the cast throws ClassCastException.
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                Drawable backgroundLayer = layerDrawable.findDrawableByLayerId(android.R.id.background);
                int normalAttr = ThemeAttrs.colorControlNormal;
                // Background and secondary progress use colorControlNormal, while progress uses
                // colorControlActivated.
                DrawableInventory.tintDrawable(backgroundLayer, ThemeColors.getThemeAttrColor(context, normalAttr), DrawableManager.DEFAULT_MODE);
                DrawableInventory.tintDrawable(layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress), ThemeColors.getThemeAttrColor(context, normalAttr), DrawableManager.DEFAULT_MODE);
                DrawableInventory.tintDrawable(layerDrawable.findDrawableByLayerId(android.R.id.progress), ThemeColors.getThemeAttrColor(context, ThemeAttrs.colorControlActivated), DrawableManager.DEFAULT_MODE);

                return drawable;
            }

            if (resId == AppCompatDrawables.abc_ratingbar_material || resId == AppCompatDrawables.abc_ratingbar_indicator_material || resId == AppCompatDrawables.abc_ratingbar_small_material) {
                LayerDrawable ratingLayers = (LayerDrawable) drawable;
                // The rating bar background uses the disabled variant of colorControlNormal; both
                // progress layers use colorControlActivated.
                DrawableInventory.tintDrawable(ratingLayers.findDrawableByLayerId(android.R.id.background), ThemeColors.getDisabledThemeAttrColor(context, ThemeAttrs.colorControlNormal), DrawableManager.DEFAULT_MODE);
                Drawable secondaryLayer = ratingLayers.findDrawableByLayerId(android.R.id.secondaryProgress);
                int activatedAttr = ThemeAttrs.colorControlActivated;
                DrawableInventory.tintDrawable(secondaryLayer, ThemeColors.getThemeAttrColor(context, activatedAttr), DrawableManager.DEFAULT_MODE);
                DrawableInventory.tintDrawable(ratingLayers.findDrawableByLayerId(android.R.id.progress), ThemeColors.getThemeAttrColor(context, activatedAttr), DrawableManager.DEFAULT_MODE);

                return drawable;
            }
        }

        boolean filterApplied = false;
        int alpha;
        int colorAttr;

        if (delegate != null) {
            mode = DrawableManager.DEFAULT_MODE;
            // -1 means the drawable's alpha is left unchanged.
            alpha = -1;

            if (DrawableInventory.contains(delegate.textfieldIds, resId)) {
                colorAttr = ThemeAttrs.colorControlNormal;
                filterApplied = true;
            } else {
                if (DrawableInventory.contains(delegate.cursorIds, resId)) {
                    colorAttr = ThemeAttrs.colorControlActivated;
                    filterApplied = true;
                } else {
                    if (DrawableInventory.contains(delegate.popupIds, resId)) {
                        colorAttr = android.R.attr.colorBackground;
                        mode = PorterDuff.Mode.MULTIPLY;
                        filterApplied = true;
                    } else {
                        if (resId == AppCompatDrawables.abc_list_divider_mtrl_alpha) {
                            colorAttr = android.R.attr.colorForeground;
                            filterApplied = true;
                            // 40.8 rounds to 41, about 16% of 255, so the divider is drawn
                            // faintly.
                            alpha = Math.round(40.800003f);
                        } else {
                            // The dialog background is the last id that gets a filter; any other
                            // id ends with no filter and colorAttr 0.
                            filterApplied = resId == AppCompatDrawables.abc_dialog_material_background;
                            if (filterApplied) {
                                colorAttr = android.R.attr.colorBackground;
                            } else {
                                filterApplied = false;
                                colorAttr = 0;
                            }
                        }
                    }
                }
            }

            if (filterApplied) {
                filteredDrawable = drawable.mutate();
                // The theme colour is resolved on each call against this Context's theme.
                filteredDrawable.setColorFilter(DrawableManager.getColorFilter(ThemeColors.getThemeAttrColor(context, colorAttr), mode));

                if (alpha != -1) {
                    filteredDrawable.setAlpha(alpha);
                }
            }
        }

        // Callers that pass failIfNotKnown get null for ids with no known colour filter.
        if (!filterApplied && failIfNotKnown) {
            return null;
        }

        return drawable;
    }

    /**
     * Map of colour filters keyed by the int hash from getPorterDuffColorFilter; its size handling
     * comes from SizedHashMap.
     */
    public static final class ColorFilterCache extends SizedHashMap<Integer, PorterDuffColorFilter> {
        public ColorFilterCache(int i) {
            super(i);
        }
    }
}
