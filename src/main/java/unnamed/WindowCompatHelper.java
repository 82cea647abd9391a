/*
 * Static wrappers around single platform calls: setting a shadow color, building precomputed-text
 * params and setting a window's display cutout mode.
 */
package unnamed;

import android.text.PrecomputedText;
import android.view.View;
import android.view.WindowManager;

public final class WindowCompatHelper {
    public static void setOutlineSpotShadowColor(int color, View view) {
        view.setOutlineSpotShadowColor(color);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void setShortEdgesCutoutMode(WindowManager.LayoutParams params) {
        // 1 is WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.
        params.layoutInDisplayCutoutMode = 1;
    }

    public static void setAlwaysCutoutMode(WindowManager.LayoutParams params) {
        // 3 is WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS.
        params.layoutInDisplayCutoutMode = 3;
    }
}
