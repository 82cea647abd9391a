/*
 * Holds the optional contents of a list bottom sheet in a parcelable value, so it can be put in a
 * bundle; every field defaults to null.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListBottomSheetState(
    val list: MutableList<Pair<Int, String>>? = null,
    val iconId : Int? = null,
    val title: String? = null,
    val description: String? = null,
    val cancelButtonText: String? = null,
    val topButtonText : String? = null,
) : Parcelable
