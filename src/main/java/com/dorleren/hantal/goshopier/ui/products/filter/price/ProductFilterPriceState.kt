/*
 * Carries the filter to edit and whether the currency field may show; the no-argument constructor
 * leaves both null.
 */
package com.dorleren.hantal.goshopier.ui.products.filter.price

import android.os.Parcelable
import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductFilterPriceState(
    val action: ProductFilterAction?,
    val isEligibleForListing: Boolean?
) : Parcelable {
    constructor() : this(null, null)
}
