/*
 * Parcelable set of values for one bulk variation step, chosen by processType; every other field,
 * including stock as text and price as a number, may be null.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess

import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants.VariationProcess
import com.dorleren.hantal.goshopier.domain.model.ProductImage
import kotlinx.parcelize.Parcelize

@Parcelize
data class VariationBulkProcessState(
    val currencyText: String?,
    val processType: VariationProcess,
    val thumbUrlV2: String?,
    val stock: String?,
    val price: Double?,
    val pictureUrl: String?,
    val variationImage: ProductImage?
) : Parcelable
