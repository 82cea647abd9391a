/*
 * Loads the image behind a content Uri as a Bitmap and turns it upright using the EXIF orientation
 * tag. The suspend function works on the IO dispatcher through a file descriptor and handles only
 * the three pure rotation tags. The Context extension reads the content through two separate input
 * streams and lets ExifInterface compute the angle. Both return null when the content can't be
 * opened or decoded.
 */
package com.dorleren.hantal.goshopier.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

object BitmapUtils {
    suspend fun loadBitmapWithCorrectOrientationAsync(
        context: Context,
        imageUri: Uri
    ): Bitmap? = withContext(Dispatchers.IO) {
        return@withContext suspendCancellableCoroutine { cpt ->
            val bitmap = context.contentResolver.openFileDescriptor(imageUri, "r")
                ?.use { parcelFileDescriptor ->
                    val fileDescriptor = parcelFileDescriptor.fileDescriptor
                    // A failed decode ends the use block with null, so the function returns null
                    // and no EXIF read happens.
                    val correctBitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor)
                        ?: return@use null

                    val exifInterface = ExifInterface(fileDescriptor)
                    val rotation = exifInterface.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL
                    )

                    val matrix = Matrix()
                    // Only 90, 180 and 270 add a rotation; any other tag, mirrored ones included,
                    // leaves the identity matrix and the image keeps its decoded orientation.
                    when (rotation) {
                        ExifInterface.ORIENTATION_ROTATE_90 ->
                            matrix.postRotate(90f)
                        ExifInterface.ORIENTATION_ROTATE_180 ->
                            matrix.postRotate(180f)
                        ExifInterface.ORIENTATION_ROTATE_270 ->
                            matrix.postRotate(270f)
                    }

                    val correctOrientationBitmap = Bitmap.createBitmap(
                        correctBitmap, 0, 0,
                        correctBitmap.width, correctBitmap.height,
                        matrix, true
                    )
                    correctOrientationBitmap
                }

            // Resumes right away with the bitmap, or with null when the descriptor couldn't be
            // opened.
            cpt.resume(bitmap)
        }
    }

}

/** The picture behind uri (a picked file), decoded whole and turned upright by its EXIF orientation; null when it can't be read. */
fun android.content.Context.loadBitmapFromUri(uri: Uri): Bitmap? {
    val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
    // A new stream is opened because the first one was read and closed by decoding; when no
    // orientation can be read the angle counts as 0 and the decoded bitmap is returned as is.
    val rotation = contentResolver.openInputStream(uri)?.use { ExifInterface(it).rotationDegrees } ?: 0
    if (rotation == 0) return bitmap
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(rotation.toFloat()) }, true)
}
