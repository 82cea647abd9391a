/*
 * Carries the variations, the product and the combination list, each nullable, as one Parcelable
 * value; a null list adds nothing on the receiving side.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.bulkStockSelection

import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.domain.model.Variation
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix
import kotlinx.parcelize.Parcelize

@Parcelize
data class VariationBulkStockSelectionState(
    val variationList: List<Variation>?,
    val product: ListedProductsItem?,
    val variationMatrixList: List<VariationMatrix>?
) : Parcelable
