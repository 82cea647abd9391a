/*
 * Parcelable input for the variation filter menu: the variations to filter by and any filter
 * already in force, both null unless given.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter

import android.os.Parcelable
import com.dorleren.hantal.goshopier.actions.VariationFilterAction
import com.dorleren.hantal.goshopier.domain.model.Variation
import kotlinx.parcelize.Parcelize

@Parcelize
data class VariationFilterMenuState(
    val variationList: List<Variation>? = null,
    val variationFilterAction: VariationFilterAction? = null
) : Parcelable
