/*
 * Carries error text from the server and turns it into the state for an info bottom sheet, picking
 * the sheet's icon from type.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class ErrorInfo(
    val header: String? = null,
    val text: String? = null,
    val buttonText: String? = null,
    val showDetail: Int? = null,
    val type: String? = null
) : Parcelable {

    val infoState get()= InfoBottomSheetState(
        iconId = iconType, title = header,
        description = text,
        descriptionFontId = R.font.gilroy_regular,
        okButtonText = "Tamam"
    )

    /**
     * Only "error" selects the error icon; any other value, including null, falls back to the info
     * icon.
     */
    val iconType: Int get() = when(type){
        "error"-> R.drawable.ic_error_72
        "info"-> R.drawable.ic_circle_info_72
        else-> R.drawable.ic_circle_info_72
    }
}
