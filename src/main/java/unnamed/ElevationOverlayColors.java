/*
 * Tints the theme surface color for a given elevation, using theme attributes read once in the
 * constructor. overlayWithElevation changes a color only when the overlay is enabled and the
 * color's opaque form equals colorSurface. It derives a blend fraction from elevation and display
 * density and mixes the color with overlayColor. It may composite a faint accent on top, then
 * restores the input's alpha.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

public final class ElevationOverlayColors {
    /**
     * Math.round(5.1) is 5, the alpha the accent color gets before compositing.
     */
    public static final int OVERLAY_ALPHA_SCALE = (int) Math.round(5.1000000000000005);
    public final boolean enabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayColors(Context context) {
        boolean enabled = AttrUtils.resolveBoolean(context, ThemeAttrs.elevationOverlayEnabled, false);
        int overlayColor = DimenUtils.resolveColor(context, ThemeAttrs.elevationOverlayColor, 0);
        int accentColor = DimenUtils.resolveColor(context, ThemeAttrs.elevationOverlayAccentColor, 0);
        int surfaceColor = DimenUtils.resolveColor(context, ThemeAttrs.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }

    public final int overlayWithElevation(int i, float f) {
        if (this.enabled && ColorMath.withAlpha(i, 255) == this.surfaceColor) {
            float min;
            float density = this.density;
            // A density or elevation of zero or less gives a fraction of 0, so there is no tint.
            if (density <= 0.0f || f <= 0.0f) {
                min = 0.0f;
            } else {
                // Elevation is first divided by density. With f 8 and density 2, log1p(4) is about
                // 1.609; times 4.5 plus 2 that is about 9.24. The fraction is therefore about
                // 0.092, and it is capped at 1.
                min = Math.min(((((float) Math.log1p((double) (f / density))) * 4.5f) + 2.0f) / 100.0f, 1.0f);
            }
            // Blending is done on the opaque color, and this original alpha is put back at the
            // end.
            int alpha = Color.alpha(i);
            int blended = DimenUtils.blendColors(min, ColorMath.withAlpha(i, 255), this.overlayColor);
            if (min > 0.0f) {
                int accent = this.accentColor;
                // An accent of 0 skips the compositing step.
                if (accent != 0) {
                    blended = ColorMath.compositeColors(ColorMath.withAlpha(accent, OVERLAY_ALPHA_SCALE), blended);
                }
            }
            return ColorMath.withAlpha(blended, alpha);
        }
        return i;
    }
}
