/*
 * Returns the bitmap unchanged when it already fits the target size, and otherwise hands it to
 * BitmapUtils.centerInside along with the pool. Its cache identity comes from one fixed ID string,
 * so every instance shares the same disk-cache key, equality and hash.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.Log;

import java.security.MessageDigest;

public final class CenterInsideTransformation extends BaseBitmapTransformation {
    public static final byte[] ID_BYTES;

    static {
        ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CharsetUtils.CHARSET);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(CenterInsideTransformation.ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapStore bitmapPool, Bitmap bitmap, int n, int n2) {
        Paint paint = BitmapUtils.DEFAULT_PAINT;
        // Both sides must fit: a 100x50 bitmap with target 200x40 fails the height test and is
        // scaled.
        if (bitmap.getWidth() <= n && bitmap.getHeight() <= n2) {
            Log.isLoggable("TransformationUtils", 2);
            return bitmap;
        }
        Log.isLoggable("TransformationUtils", 2);
        return BitmapUtils.centerInside(bitmapPool, bitmap, n, n2);
    }

    @Override
    public final boolean equals(Object object) {
        // Equality depends only on the type, which matches the shared constant hash and cache key.
        return object instanceof CenterInsideTransformation;
    }

    @Override
    public final int hashCode() {
        return -670243078;
    }
}
