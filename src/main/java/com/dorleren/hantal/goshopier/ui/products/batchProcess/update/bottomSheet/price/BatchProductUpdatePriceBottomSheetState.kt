package com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price

import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants.PriceChangeTypes
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatchProductUpdatePriceBottomSheetState(
    val type: PriceChangeTypes? = null,
    val isUpdate: Boolean = false,
    val price: Double? = null,
    val currency: Int? = null,
    val applyDiscount: Boolean? = null,
    val discountedPrice: Double? = null,
    val rate: String? = null,
) : Parcelable {
    // Without a discount flag any stored discounted price is used; with the flag set it must be positive.
    val discountedPriceSafe: Float?
        get() = try {
            // Examples: applyDiscount=false gives null even if 12.5 is stored. true with 0.0 gives
            // null. null with 12.5 gives 12.5f.
            if (applyDiscount == null || (applyDiscount && discountedPrice != null && discountedPrice > 0)) {
                // Double to Float conversion can lose precision on large or finely fractional
                // prices.
                discountedPrice?.toFloat()
            } else null
        } catch (e: Exception) {
            null
        }

}
