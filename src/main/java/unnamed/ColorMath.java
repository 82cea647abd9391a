/*
 * Integer-ARGB color helpers: an XYZ-to-sRGB conversion that clamps each channel to 0–255, a
 * linear ARGB blend, a source-over composite whose per-channel step is compositeChannel, and an
 * alpha replacement.
 */
package unnamed;

import android.graphics.Color;

/**
 * Simple color utilities using framework and internal implementations.
 */
public final class ColorMath {
    public static final ThreadLocal<double[]> scratch = new ThreadLocal<>();

    /** Converts XYZ to RGB in sRGB space. */
    public static int xyzToRgb(double x, double y, double z) {
        // The inputs are on a 0–100 scale, as the division by 100 shows; the D65 white point
        // (95.047, 100, 108.883) gives r, g and b of about 1.0, which end as 255 each.
        double r = (-0.4986 * z + (-1.5372 * y + 3.2406 * x)) / 100.0;
        double g = (0.0415 * z + (1.8758 * y + -0.9689 * x)) / 100.0;
        double b = (1.057 * z + (-0.204 * y + 0.0557 * x)) / 100.0;


        //Apply gamma
        r = r > 0.0031308 ? (Math.pow(r, 0.4166666666666667) * 1.055 - 0.055) :
                r * 12.92;
        // Values at or below 0.0031308, negatives included, take the linear segment; the exponent
        // is 1/2.4.
        g = g > 0.0031308 ? (Math.pow(g, 0.4166666666666667) * 1.055 - 0.055) :
                g * 12.92;
        b = b > 0.0031308 ? (Math.pow(b, 0.4166666666666667) * 1.055 - 0.055) :
                b * 12.92;


        // Out-of-gamut results are clamped: a negative value ends as 0, and anything rounding
        // above 255 is capped at 255.
        int red = (int)(Math.round(r*255.0));
        if (red < 0) {
            red = 0;
        } else {
            red = Math.min(red, 255);
        }

        int green = (int)(Math.round(g*255.0));
        if (green < 0) {
            green = 0;
        } else {
            green = Math.min(green, 255);
        }

        int blue = (int) Math.round(b*255.0);
        if (blue < 0) {
            blue = 0;
        } else {
            blue = Math.min(blue, 255);
        }

        return Color.rgb(red,green,blue);
    }

    /**
     * Blends between {@param from} and {@param to} with {@param ratio} where 0 <= {@param ratio} <= 1. 0 is
     * completely {@param from} and 1 is completely {@param to}.
     */
    public static int blendColors(float ratio, int from, int to) {
        // Channels are truncated, not rounded, so ratio 0.5 between opaque black and opaque white
        // gives red 127.5, stored as 127.
        float inverseRatio = 1f - ratio;
        float a = inverseRatio * Color.alpha(from) + ratio * Color.alpha(to);
        float r = inverseRatio * Color.red(from) + ratio * Color.red(to);
        float g = inverseRatio * Color.green(from) + ratio * Color.green(to);
        float b = inverseRatio * Color.blue(from) + ratio * Color.blue(to);
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    /**
     * Composites {@param foreground} on top of {@param background}, and returns the blended result.
     */
    public static int compositeColors(int foreground, int background) {
        int constant = 255;
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        // With integer division, fgAlpha 128 over bgAlpha 255 gives 255, and two fully transparent
        // colors give 0.
        int a = 255 - (constant - fgAlpha) * (constant - bgAlpha) / constant;

        int r = compositeChannel(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, a);
        int g = compositeChannel(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, a);
        int b = compositeChannel(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, a);

        return Color.argb(a, r, g, b);
    }

    public static int compositeChannel(int fg, int fgAlpha, int bg, int bgAlpha, int a) {
        int constant = 255;
        // a is 0 only when both colors are fully transparent, and returning 0 then avoids dividing
        // by zero.
        if (a == 0) {
            return 0;
        }
        // For example, red 255 at alpha 128 over red 0 at alpha 255, with a = 255, gives
        // 255*255*128/65025 = 128.
        return (constant * fg * fgAlpha + bg * bgAlpha * (constant - fgAlpha)) / (a * constant);
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            ErrorUtils.illegalArgument("alpha must be between 0 and 255.");
            return 0;
        }
        // The low 24 RGB bits are kept and alpha goes into the top byte, so 0xFF112233 with 0x80
        // gives 0x80112233.
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
