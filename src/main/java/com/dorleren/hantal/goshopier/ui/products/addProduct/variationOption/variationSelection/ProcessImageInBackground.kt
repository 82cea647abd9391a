/*
 * Loads an image from a URI on the IO dispatcher, crops it and scales it to 916×916, then on the
 * main thread hides the fragment's main view and passes the bitmap, or null, to the callback. A
 * missing bitmap also shows a short toast; an exception skips the toast but still hides the view
 * and ends with a null result.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection

import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import com.dorleren.hantal.goshopier.utils.loadBitmapFromUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ImageUtils

internal class ProcessImageInBackground(
    private val fragment:VariationSelectionFragment,
    private val uri:Uri,
    private val onComplete: (Bitmap?) -> Unit
) {
    suspend fun run() {
        try {
            fragment.runOnActivityDelayed(1000L)
            val resizedBitmap: Bitmap? = withContext(Dispatchers.IO) {
                processedBitmap()
            }
            if (resizedBitmap == null) {
                Toast.makeText(fragment.requireContext(), "Görsel bozuk olduğu için yüklenemedi.", Toast.LENGTH_SHORT).show()
            }
            withContext(Dispatchers.Main) {
                fragment.hideMainView()
                onComplete(resizedBitmap)
            }
        }catch (e:Exception){
            withContext(Dispatchers.Main) {
                fragment.hideMainView()
                onComplete(null)
            }
        }
    }

    private suspend fun processedBitmap():Bitmap?{
        val bitmap = fragment.requireContext().loadBitmapFromUri(uri = uri)
        return if (bitmap != null) {

            // ✅ 1. Görseli kırp
            val cropped = ImageUtils.crop(bitmap)

            // ✅ 2. Kırpılmış görsel bitmap'ini 916x916 px boyutlandır
            val resized = Bitmap.createScaledBitmap(cropped, 916, 916, true)

            // Temizlik
            if (cropped != bitmap) bitmap.recycle()
            // Both checks compare identities, since crop or createScaledBitmap may return the very
            // bitmap it got, and recycling that would spoil the result.
            if (resized != cropped) cropped.recycle()

            resized
        } else null
    }
}
