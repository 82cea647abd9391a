/*
 * Carries the filter for the stock screen to edit; the no-argument constructor leaves it null.
 */
package com.dorleren.hantal.goshopier.ui.products.filter.stock

import android.os.Parcelable
import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductFilterStockState(
    val action: ProductFilterAction?
) : Parcelable {
    constructor() : this(null)
}
