/*
 * Holds, as a Parcelable, three option description and price pairs plus multiOpt, update mode and
 * currency for a batch option sheet; all fields default to null or false.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.option

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatchProductUpdateOptionBottomSheetState(
    val opt1Desc: String? = null,
    val opt1Price: Double? = null,
    val opt2Desc: String? = null,
    val opt2Price: Double? = null,
    val opt3Desc: String? = null,
    val opt3Price: Double? = null,
    val multiOpt: Int? = null,
    val isUpdate: Boolean = false,
    val currency: String? = null,
) : Parcelable {}
