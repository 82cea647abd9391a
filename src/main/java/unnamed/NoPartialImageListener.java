/*
 * Returns false for every partial image, so an incomplete decode fails instead of yielding a
 * partial bitmap.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class NoPartialImageListener implements ImageDecoder.OnPartialImageListener {
  @Override
  public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
    return false;
  }
}
