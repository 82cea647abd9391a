/*
 * Scales a bitmap until it covers the requested size, crops the overflow equally from both sides,
 * and draws the result into a bitmap taken from the pool. All instances compare equal, share one
 * fixed hash code and feed the same constant bytes into the digest. Any two instances therefore
 * count as the same transformation when keys are built.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

public final class CenterCropTransform extends BitmapTransformBase {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CacheKey.CHARSET);

    @Override
    public final boolean equals(Object o) {
        return o instanceof CenterCropTransform;
    }

    @Override
    public final int hashCode() {
        return -599754482;
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
        digest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapReusePool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Paint paint = BitmapUtils.PAINT;
        // A bitmap that already has the target size is returned unchanged, and no pool bitmap is
        // taken.
        if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
            return toTransform;
        }
        Matrix m = new Matrix();
        float dx = 0.0f;
        float dy = 0.0f;
        // Compares aspect ratios by cross-multiplying. A 200x100 source for 100x100 gives 200*100
        // > 100*100, so it scales by height with factor 1.0 and shifts x by (100 - 200) * 0.5 =
        // -50.
        if (toTransform.getWidth() * outHeight > toTransform.getHeight() * outWidth) {
            float scale = (float) outHeight / toTransform.getHeight();
            dx = (outWidth - (toTransform.getWidth() * scale)) * 0.5f;
            m.setScale(scale, scale);
        } else {
            float scale2 = (float) outWidth / toTransform.getWidth();
            dy = (outHeight - (toTransform.getHeight() * scale2)) * 0.5f;
            m.setScale(scale2, scale2);
        }
        // Offsets are rounded to whole pixels before the translation is applied.
        m.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
        // A source with a null config gets an ARGB_8888 output bitmap.
        Bitmap outBitmap = pool.get(outWidth, outHeight, toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
        outBitmap.setHasAlpha(toTransform.hasAlpha());
        BitmapUtils.drawWithMatrix(toTransform, outBitmap, m);
        return outBitmap;
    }
}
