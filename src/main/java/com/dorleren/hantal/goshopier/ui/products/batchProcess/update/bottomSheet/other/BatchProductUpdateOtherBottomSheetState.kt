/*
 * Carries the note to prefill and the update-mode flag into the batch note sheet.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.other

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatchProductUpdateOtherBottomSheetState(
    val note: String? = null,
    val isUpdate: Boolean = false,
) : Parcelable {
}
