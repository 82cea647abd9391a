/*
 * Parcelable holder for an input bottom sheet's texts and its optional character limit; every
 * field defaults to null.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.input

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InputBottomSheetState(
    val description: String? = null,
    val descriptionFontId: Int? = null,
    val inputHint: String? = null,
    val okButtonText: String? = null,
    val cancelButtonText: String? = null,
    val maxCharacter: Int? = null,
) : Parcelable
