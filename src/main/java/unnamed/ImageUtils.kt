package unnamed

import android.graphics.Bitmap

/** Picture helpers of the variation table. */
object ImageUtils {
    /** The largest centred square of bitmap (bitmap itself when it is square). */
    fun crop(bitmap: Bitmap): Bitmap {
        val side = minOf(bitmap.width, bitmap.height)
        if (bitmap.width == bitmap.height) return bitmap
        return Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
    }
}
