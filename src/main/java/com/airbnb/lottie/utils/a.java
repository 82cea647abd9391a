/*
 * Holds a shadow's blur radius (a), x and y offsets (b, c) and ARGB color (d), and can apply them
 * to a paint at a layer opacity, fade the color by an opacity, or map the geometry through a
 * matrix.
 */
package com.airbnb.lottie.utils;

import android.graphics.Color;
import android.graphics.Matrix;

import unnamed.ColorMath;
import unnamed.GraphicsUtils;
import unnamed.Paint2;

public final class a {

    public float a = 0.0f;

    public float b = 0.0f;

    public float c = 0.0f;

    public int d = 0;

    public float[] e;

    public a(a other) {
        a = other.a;
        b = other.b;
        c = other.c;
        d = other.d;
    }

    public final void a(int opacity, Paint2 paint2) {
        int alpha = Color.alpha(d);
        // Combined alpha fraction, for example color alpha 128 with alphaOf returning 255 gives
        // 128/255 × 255/255 ≈ 0.502, so shadowAlpha is 128.
        float c = ((float) alpha / 255.0f) * ((float) ColorMath.alphaOf(opacity)) / 255.0f;
        Matrix matrix = GraphicsUtils.matrix;
        int shadowAlpha = (int) (c * 255.0f);
        if (shadowAlpha > 0) {
            // The radius is kept above zero because setShadowLayer treats a zero radius as
            // removing the shadow layer.
            paint2.setShadowLayer(Math.max(a, Float.MIN_VALUE), b, this.c, Color.argb(shadowAlpha, Color.red(d), Color.green(d), Color.blue(d)));
            return;
        }
        paint2.clearShadowLayer();
    }

    public final void b(int opacity) {
        int alpha = Color.alpha(d);
        d = Color.argb(Math.round(ColorMath.alphaOf(opacity) * ((float) alpha) / 255.0f), Color.red(d), Color.green(d), Color.blue(d));
    }

    public final void c(Matrix matrix) {
        if (e == null) {
            e = new float[2];
        }
        float[] vector = this.e;
        float offsetX = b;
        float offsetY = c;
        vector[0] = offsetX;
        vector[1] = offsetY;
        // mapVectors ignores the matrix's translation, so the offsets are scaled and rotated but
        // not shifted.
        matrix.mapVectors(vector);
        float[] mapped = this.e;
        b = mapped[0];
        c = mapped[1];
        a = matrix.mapRadius(a);
    }

    public a() {
    }

}
