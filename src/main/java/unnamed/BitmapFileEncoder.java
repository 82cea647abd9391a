/*
 * Writes a bitmap to a file. The bitmap is taken from the resource value passed in and compressed
 * with a format and quality read from the supplied options. The two static option keys are what
 * callers set to control the encoding. When the format option is absent, encode picks one from
 * whether the bitmap has alpha. When a byte pool is given, output goes through a pooled stream.
 * getEncodeStrategy reports that transformed data is what gets encoded.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public final class BitmapFileEncoder implements ResourceFileEncoder {
    private static final String TAG = "BitmapEncoder";
    /**
     * Defaults to 90. The value is passed unchanged as Bitmap.compress's quality argument, which
     * Android expects in the range 0 to 100.
     */
    public static final Option2<Integer> compressionQuality = Option2.of(90, "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality");
    /**
     * Defaults to null, which tells encode to choose PNG or JPEG itself instead of using a fixed
     * format.
     */
    public static final Option2<Bitmap.CompressFormat> compressionFormat = new Option2<Bitmap.CompressFormat>(
            "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat",
            null,
            Option2.NO_OP_UPDATER
    );
    /**
     * May be null, in which case encode writes straight to the FileOutputStream without the pooled
     * wrapper.
     */
    public final BytePool arrayPool;

    public BitmapFileEncoder(BytePool pool) {
        this.arrayPool = pool;
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(OptionValues options) {
        return EncodeStrategy.TRANSFORMED;
    }

    @Override
    public final boolean encode(Object obj, File file, OptionValues options) {
        Bitmap bitmap = (Bitmap) ((ValueProvider3) obj).get();
        Bitmap.CompressFormat option = options.get(compressionFormat);
        // With no format set, a bitmap with alpha becomes PNG and an opaque one becomes JPEG,
        // because JPEG cannot store transparency.
        if (option == null) {
            if (bitmap.hasAlpha()) {
                option = Bitmap.CompressFormat.PNG;
            } else {
                option = Bitmap.CompressFormat.JPEG;
            }
        }


        bitmap.getWidth();
        bitmap.getHeight();
        int i = TimingSource.baseValue;
        SystemClock.elapsedRealtimeNanos();
        int iIntValue = options.get(compressionQuality).intValue();
        boolean zCompress = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // The pool is copied to a local and checked for null, so the plain file stream is
            // still used when no pool was supplied.
            BytePool pool = this.arrayPool;
            if (pool != null) {
                outputStream = new PooledOutputStream(outputStream, pool);
            }
            bitmap.compress(option, iIntValue, outputStream);
            // The stream is closed inside the try, so an IOException while flushing the final
            // bytes leaves zCompress false. The close in finally repeats it only to release the
            // file after a failure, and it ignores any error.
            outputStream.close();
            zCompress = true;
        } catch (IOException unused) {
            Log.isLoggable(TAG, Log.DEBUG);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused2) {
                }
            }
        }
        if (Log.isLoggable(TAG, 2)) {
            Objects.toString(option);
            BitmapSizes.of(bitmap);
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(options.get(compressionFormat));
            bitmap.hasAlpha();
        }
        // True when creating, compressing to and closing the file threw no IOException; otherwise
        // false.
        return zCompress;
    }
}
