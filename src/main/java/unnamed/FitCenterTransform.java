/*
 * A bitmap transformation that hands scaling to BitmapUtils.fitCenter with the given pool and
 * target size. Every instance equals every other, returns one constant hash and feeds the same
 * fixed ID bytes to a digest, so any two instances work as the same key.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransform extends BitmapTransformation {

  public static final byte[] ID_BYTES =
      "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CharsetUtils.CHARSET);

  @Override
  public final Bitmap transform(
      BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    return BitmapUtils.fitCenter(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof FitCenterTransform;
  }

  @Override
  public final int hashCode() {
    return 1572326941;
  }

  @Override
  public final void updateDigest(MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }
}
