/*
 * Carries the chosen products and the IDs of those with variations, parcelled so a bottom sheet
 * can receive them as an argument.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.variationInfo

import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatchProductVariationInfoBottomSheetState(
    val products: List<ListedProductsItem>,
    val productWithVariationIds: List<Int>
) : Parcelable
