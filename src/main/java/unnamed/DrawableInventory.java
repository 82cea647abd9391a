/*
 * Supplies tint rules for a fixed set of drawable resources: getTintList maps a drawable id to a
 * ColorStateList, and the static helpers build button color lists, a three-layer rating bar
 * drawable and a color filter tint. iconIds, tabIds and checkableIds group ids that share one rule
 * and are searched after the single-id checks. createRatingDrawable turns star drawables of any
 * kind into bitmaps of one size so their layers line up.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class DrawableInventory {
    public final int[] checkableIds = {ue3.abc_btn_check_material, ue3.abc_btn_radio_material, ue3.abc_btn_check_material_anim, ue3.abc_btn_radio_material_anim};
    public final int[] cursorIds = {ue3.abc_textfield_activated_mtrl_alpha, ue3.abc_textfield_search_activated_mtrl_alpha, ue3.abc_cab_background_top_mtrl_alpha, ue3.abc_text_cursor_material, ue3.abc_text_select_handle_left_mtrl, ue3.abc_text_select_handle_middle_mtrl, ue3.abc_text_select_handle_right_mtrl};
    public final int[] iconIds = {ue3.abc_ic_commit_search_api_mtrl_alpha, ue3.abc_seekbar_tick_mark_material, ue3.abc_ic_menu_share_mtrl_alpha, ue3.abc_ic_menu_copy_mtrl_am_alpha, ue3.abc_ic_menu_cut_mtrl_alpha, ue3.abc_ic_menu_selectall_mtrl_alpha, ue3.abc_ic_menu_paste_mtrl_am_alpha};
    public final int[] popupIds = {ue3.abc_popup_background_mtrl_mult, ue3.abc_cab_background_internal_bg, ue3.abc_menu_hardkey_panel_mtrl_mult};
    public final int[] tabIds = {ue3.abc_tab_indicator_material, ue3.abc_textfield_search_material};
    public final int[] textfieldIds = {ue3.abc_textfield_search_default_mtrl_alpha, ue3.abc_textfield_default_mtrl_alpha, ue3.abc_ab_share_pack_mtrl_alpha};

    /**
     * Linear scan; an empty array gives false.
     */
    public static boolean contains(int[] ids, int i) {
        for (int id : ids) {
            if (id == i) {
                return true;
            }
        }
        return false;
    }

    // States: disabled, pressed, focused, default.
    public static ColorStateList createButtonColorStateList(Context context, int i) {
        // h60.c mixes the highlight color c with the base color i, and that mix serves both the
        // pressed and the focused entries, while the last entry keeps i itself. ColorStateList
        // takes the first matching state set, so this order decides which color wins.
        int c = yb4.c(context, wd3.colorControlHighlight);
        return new ColorStateList(new int[][]{yb4.b, yb4.d, yb4.c, yb4.f}, new int[]{yb4.b(context, wd3.colorButtonNormal), h60.c(c, i), h60.c(c, i), i});
    }

    // Builds the background, secondary progress and progress layers of a rating bar from the star drawables.
    public static LayerDrawable createRatingDrawable(zo3 resourceManager, Context context, int i) {
        BitmapDrawable halfStar;
        BitmapDrawable tiledStar;
        BitmapDrawable fullStar;
        // The dimension resource i gives the square edge in pixels that both stars are checked
        // against and drawn at.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(i);
        Drawable drawable = resourceManager.c(context, ue3.abc_star_black_48dp);
        Drawable drawable2 = resourceManager.c(context, ue3.abc_star_half_black_48dp);
        // A bitmap star of exactly that size is reused as the background, and the tiled layer gets
        // its own BitmapDrawable over the same bitmap so its tile mode stays off the background.
        if ((drawable instanceof BitmapDrawable) && drawable.getIntrinsicWidth() == dimensionPixelSize && drawable.getIntrinsicHeight() == dimensionPixelSize) {
            BitmapDrawable starDrawable = (BitmapDrawable) drawable;
            tiledStar = new BitmapDrawable(starDrawable.getBitmap());
            fullStar = starDrawable;
        } else {
            // Any other star, such as a vector or a wrong-sized bitmap, is rendered once into an
            // ARGB_8888 bitmap of the target size (16 x 16 for a 16 px dimension), and both layers
            // wrap it.
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            drawable.draw(canvas);
            BitmapDrawable renderedStar = new BitmapDrawable(bitmap);
            fullStar = renderedStar;
            tiledStar = new BitmapDrawable(bitmap);
        }
        // Repeating along x makes the progress layer show a row of stars as its bounds widen,
        // instead of one stretched star.
        tiledStar.setTileModeX(Shader.TileMode.REPEAT);
        if ((drawable2 instanceof BitmapDrawable) && drawable2.getIntrinsicWidth() == dimensionPixelSize && drawable2.getIntrinsicHeight() == dimensionPixelSize) {
            halfStar = (BitmapDrawable) drawable2;
        } else {
            Bitmap halfBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(halfBitmap);
            drawable2.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            drawable2.draw(canvas2);
            halfStar = new BitmapDrawable(halfBitmap);
        }
        // Layer order fixes the roles set below: full star at 0, half star at 1, tiled star at 2.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{fullStar, halfStar, tiledStar});
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    public static void tintDrawable(Drawable drawable, int i, PorterDuff.Mode mode) {
        // mutate() keeps the filter off other drawables that share this one's constant state; a
        // null mode falls back to SRC_IN.
        drawable.mutate().setColorFilter(DrawableManager.getColorFilter(i, mode == null ? DrawableManager.DEFAULT_MODE : mode));
    }

    public final ColorStateList getTintList(Context context, int i) {
        // The first matching check wins, so an id listed in more than one place takes the earliest
        // rule; an unmatched id returns null.
        if (i == ue3.abc_edit_text_material) {
            return ob0.b(context, ee3.abc_tint_edittext);
        }
        if (i == ue3.abc_switch_track_mtrl_alpha) {
            return ob0.b(context, ee3.abc_tint_switch_track);
        }
        if (i == ue3.abc_switch_thumb_material) {
            int[][] states = {null, null, null};
            int[] colors = new int[3];
            int thumbAttr = wd3.colorSwitchThumbNormal;
            ColorStateList thumbList = yb4.d(context, thumbAttr);
            // Without a stateful theme list, all three colors come from attributes. With one, the
            // first and last colors come from that list and only the middle entry uses
            // colorControlActivated.
            if (thumbList == null || !thumbList.isStateful()) {
                states[0] = yb4.b;
                colors[0] = yb4.b(context, thumbAttr);
                states[1] = yb4.e;
                colors[1] = yb4.c(context, wd3.colorControlActivated);
                states[2] = yb4.f;
                colors[2] = yb4.c(context, thumbAttr);
            } else {
                states[0] = yb4.b;
                colors[0] = thumbList.getColorForState(states[0], 0);
                states[1] = yb4.e;
                colors[1] = yb4.c(context, wd3.colorControlActivated);
                states[2] = yb4.f;
                colors[2] = thumbList.getDefaultColor();
            }
            return new ColorStateList(states, colors);
        } else if (i == ue3.abc_btn_default_mtrl_shape) {
            // The default button starts from colorButtonNormal, the borderless one from 0 and the
            // colored one from colorAccent.
            return createButtonColorStateList(context, yb4.c(context, wd3.colorButtonNormal));
        } else {
            if (i == ue3.abc_btn_borderless_material) {
                return createButtonColorStateList(context, 0);
            }
            if (i == ue3.abc_btn_colored_material) {
                return createButtonColorStateList(context, yb4.c(context, wd3.colorAccent));
            }
            if (i == ue3.abc_spinner_mtrl_am_alpha || i == ue3.abc_spinner_textfield_background_material) {
                return ob0.b(context, ee3.abc_tint_spinner);
            }
            if (contains(this.iconIds, i)) {
                return yb4.d(context, wd3.colorControlNormal);
            }
            if (contains(this.tabIds, i)) {
                return ob0.b(context, ee3.abc_tint_default);
            }
            if (contains(this.checkableIds, i)) {
                return ob0.b(context, ee3.abc_tint_btn_checkable);
            }
            if (i == ue3.abc_seekbar_thumb_material) {
                return ob0.b(context, ee3.abc_tint_seek_thumb);
            }
            return null;
        }
    }
}
