/*
 * Holds the sheet's starting text, its listing-origin flag and an update flag, passed in as a
 * parcelled argument.
 */
package com.dorleren.hantal.goshopier.ui.products.bottomSheet.descriptionShort

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDescriptionShortBottomSheetState(
    val description: String? = null,
    val isFromListing: Boolean = false,
    val isDescriptionUpdatable: Int? = null
) : Parcelable
