/*
 * Carries the sheet's inputs through fragment arguments as a Parcelable: the title, the candidate
 * variations, both current picks, and which slot is being edited.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.mainVariationSelection

import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.Variation
import kotlinx.parcelize.Parcelize

@Parcelize
data class MainVariationSelectionState(
    val title: String? = null,
    val variationList: List<Variation>? = null,
    val fromVariation1: Boolean = true,
    val variation1: Variation? = null,
    val variation2: Variation? = null
) : Parcelable
