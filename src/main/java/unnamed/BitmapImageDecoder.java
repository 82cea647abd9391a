/*
 * Decodes an ImageDecoder.Source into a bitmap and wraps it, with the class's own bitmap pool, in
 * a resource handle. A header listener built from the requested width, height and options controls
 * the decoding.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class BitmapImageDecoder implements SourceDecoder {
   public final DefaultBitmapPool bitmapFactory = new DefaultBitmapPool();


   @Override
   public final boolean handles(Object source, Options3 options) throws IOException {
      // Any non-null source is accepted, and a null source throws.
      ViewLayerPivotHelper.requireNonNull(source);
      return true;
   }

   @Override
   public final ResourceHandle decode(Object source, int width, int height, Options3 options) throws IOException {
      // Any source that is not an ImageDecoder.Source fails here with ClassCastException.
      return decodeSource((ImageDecoder.Source)source, width, height, options);
   }

   public final BitmapResourceHandle decodeSource(ImageDecoder.Source source, int width, int height, Options3 options) throws IOException {
      Bitmap bitmap = ImageDecoder.decodeBitmap(source, new DownsampleHeaderListener(width, height, options));
      if (Log.isLoggable("BitmapImageDecoder", 2)) {
         bitmap.getWidth();
         bitmap.getHeight();
      }

      DefaultBitmapPool pool = this.bitmapFactory;
      return new BitmapResourceHandle(pool, bitmap);
   }
}
