/*
 * Parcelable argument for the freestyle sheet, holding the optional response whose items it lists.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.freestyle

import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.BottomSheetResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class FreestyleBottomSheetState(
    val data: BottomSheetResponse? = null,
) : Parcelable
