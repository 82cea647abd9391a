/*
 * Lightens a color by moving each RGB channel 80% of the way toward 255 while keeping alpha; a
 * channel of 0 becomes 204.
 */
package unnamed;

import android.graphics.Color;

public final class ColorUtils2 {

    public static int lighten(int color) {
        int red = (int) ((Color.red(color) * 0.19999999F / 255.0F + 0.8F) * 255.0F);
        int green = (int) ((Color.green(color) * 0.19999999F / 255.0F + 0.8F) * 255.0F);
        int blue = (int) ((Color.blue(color) * 0.19999999F / 255.0F + 0.8F) * 255.0F);
        return Color.argb(Color.alpha(color), red, green, blue);
    }

}
