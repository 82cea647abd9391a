/*
 * Navigation argument for the selection screen: a title, the options to show, the filter being
 * edited, and which variation's list to edit, defaulting to the first.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.variationSelection

import android.os.Parcelable
import com.dorleren.hantal.goshopier.actions.VariationFilterAction
import com.dorleren.hantal.goshopier.domain.model.SubVariation
import kotlinx.parcelize.Parcelize

@Parcelize
data class VariationFilterSelectionState(
    val title: String? = null,
    val subVariationList: List<SubVariation>? = null,
    val variationFilterAction: VariationFilterAction? = null,
    val fromVariation1: Boolean = true
) : Parcelable
