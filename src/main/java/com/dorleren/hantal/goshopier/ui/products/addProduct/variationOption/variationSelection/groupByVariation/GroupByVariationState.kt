/*
 * Parcelable input for the group-by sheet: the variations to list and the current grouping, where
 * a null groupBy makes the sheet tick the first variation.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.groupByVariation

import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants.VariationGroup
import com.dorleren.hantal.goshopier.domain.model.Variation
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupByVariationState(
    val variationList: List<Variation>?,
    val groupBy: VariationGroup?
) : Parcelable
