package com.dorleren.hantal.goshopier.utils

import android.app.Application
import com.dorleren.hantal.goshopier.domain.model.CargoCompany
import com.dorleren.hantal.goshopier.domain.model.ProductImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class ResourceProvider(val application: Application) {

    suspend fun compressImageAndRescaleIfNeeded(
        image: ProductImage
    ): ByteArray? = withContext(Dispatchers.IO) {
        // Compression runs on the IO dispatcher. A null result is passed through unchanged.
        return@withContext suspendCancellableCoroutine { cpt ->
            val byteArray = image.compressImageAndRescaleIfNeeded(application)
            cpt.resume(byteArray)
        }
    }

    companion object {
        /**
         * A new list on every call, so callers may change it freely.
         */
        fun cargoCompanies(): ArrayList<CargoCompany> = arrayListOf<CargoCompany>().apply {
            // List order is the display order. The numeric ids are neither sequential nor sorted
            // (11 first, 10 last), so list position is never the id.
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
