/*
 * Carries a description and its editable flag to the description sheet; both default to null.
 */
package com.dorleren.hantal.goshopier.ui.products.bottomSheet.description

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDescriptionBottomSheetState(
    val description: String? = null,
    val descriptionUpdatable: Int? = null
) : Parcelable
