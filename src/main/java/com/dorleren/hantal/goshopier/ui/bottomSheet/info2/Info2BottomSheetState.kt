/*
 * Parcelable settings for Info2BottomSheet, read from its ARG_STATE argument; a null field leaves
 * the matching view untouched.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.info2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Info2BottomSheetState(
    val description: String? = null,
    val descriptionFontId: Int? = null,
    val okButtonText: String? = null,
    val cancelButtonText: String? = null
): Parcelable
