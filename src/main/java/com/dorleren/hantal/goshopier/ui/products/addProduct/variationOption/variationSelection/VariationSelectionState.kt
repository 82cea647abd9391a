/*
 * Carries the variation selection screen's data as one Parcelable value, so it can travel in a
 * Bundle or saved state.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection

import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants.VariationScreenViewType
import com.dorleren.hantal.goshopier.domain.model.AccountInfo
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.domain.model.Variation
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an empty instance is valid: all data is null and the screen type
 * is VIEW.
 */
@Parcelize
data class VariationSelectionState(
    val variationList :ArrayList<Variation>? = null,
    val product : ListedProductsItem? = null,
    val screenViewType: VariationScreenViewType = VariationScreenViewType.VIEW,
    val accountInfo: AccountInfo? = null
) : Parcelable
