/*
 * Holds optional content for a tag info bottom sheet, with every field null by default.
 */
package com.dorleren.hantal.goshopier.ui.orders.bottomSheet.tag

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation, so the state can travel in a Bundle.
 */
@Parcelize
data class TagInfoBottomSheetState(
    val iconId: Int? = null,
    val title: String? = null,
    val titleFontId: Int? = null,
    val description: String? = null,
    val descriptionFontId: Int? = null,
    val okButtonText: String? = null,
    val cancelButtonText: String? = null
) : Parcelable
