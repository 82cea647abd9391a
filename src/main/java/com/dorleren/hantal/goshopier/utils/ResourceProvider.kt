/*
 * Turns a product image into JPEG bytes for upload and supplies the fixed list of cargo companies.
 * The injected provider moves the work onto the IO dispatcher and calls a private extension. That
 * extension picks the image source, scales the longer side down to 2048 px when needed and
 * compresses at quality 90.
 */
package com.dorleren.hantal.goshopier.utils

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.dorleren.hantal.goshopier.domain.model.CargoCompany
import com.dorleren.hantal.goshopier.domain.model.ProductImage
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class ResourceProvider @Inject constructor(val application: Application) {

    suspend fun compressImageAndRescaleIfNeeded(
        image: ProductImage
    ): ByteArray? = withContext(Dispatchers.IO) {
        // Resumes at once with the result, so the suspend call returns the bytes or null.
        return@withContext suspendCancellableCoroutine { cpt ->
            val byteArray = image.compressImageAndRescaleIfNeeded(application)
            cpt.resume(byteArray)
        }
    }

    companion object {
        /**
         * Builds a new list on each call, so one caller may change it without affecting others;
         * entries keep this order, and their numbers are not in sequence.
         */
        fun cargoCompanies(): ArrayList<CargoCompany> = arrayListOf<CargoCompany>().apply {
            add(CargoCompany("Dijital Ürün - Hizmet", 11))
            add(CargoCompany("Aras Kargo", 0))
            add(CargoCompany("Yurtiçi Kargo", 1))
            add(CargoCompany("PTT", 2))
            add(CargoCompany("DHL eCommerce", 4))
            add(CargoCompany("Sürat Kargo", 5))
            add(CargoCompany("HepsiJET", 16))
            add(CargoCompany("UPS", 7))
            add(CargoCompany("Fedex", 6))
            add(CargoCompany("TNT", 9))
            add(CargoCompany("PTS", 14))
            add(CargoCompany("Aramex", 12))
            add(CargoCompany("Inter Global", 13))
            add(CargoCompany("Prolojist", 15))
            add(CargoCompany("Diğer", 10))
        }
    }
}

/** The longest side, in pixels, an uploaded image keeps. */
private const val MAX_IMAGE_SIDE = 2048

/**
 * The image (the cropped bitmap, else the picked file, else the downloaded one) as JPEG bytes,
 * scaled down first if its longer side is above [MAX_IMAGE_SIDE]; null when there is nothing to read.
 */
private fun ProductImage.compressImageAndRescaleIfNeeded(context: Context): ByteArray? {
    // If the picked file fails to decode, the chain falls through to the downloaded file before
    // giving up.
    val source = croppedImage
        ?: fileUri?.let { uri -> context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }
        ?: downloadedImage?.let { BitmapFactory.decodeFile(it.path) }
        ?: return null
    // For 4000 by 3000 the scale is 0.512, giving 2048 by 1536; for 1000 by 800 it is 2.048, so
    // the bitmap is used unscaled.
    val scale = MAX_IMAGE_SIDE.toFloat() / maxOf(source.width, source.height)
    // coerceAtLeast(1) keeps a very thin side from rounding to zero; for example, 10000 by 1
    // scales to 2048 by 1.
    val bitmap = if (scale < 1f) Bitmap.createScaledBitmap(
        source, (source.width * scale).toInt().coerceAtLeast(1), (source.height * scale).toInt().coerceAtLeast(1), true
    ) else source
    return ByteArrayOutputStream().use { out ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        out.toByteArray()
    }
}
