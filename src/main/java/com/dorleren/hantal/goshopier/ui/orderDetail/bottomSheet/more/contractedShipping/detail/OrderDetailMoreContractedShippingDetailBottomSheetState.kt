/*
 * Arguments for the waybill detail sheet: a null cargo leaves every field empty, and refreshUI set
 * to true adds a Refresh event before Dismiss on close.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.detail

import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.CargoCode
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailMoreContractedShippingDetailBottomSheetState(
    val cargo: CargoCode? = null,
    val refreshUI: Boolean = false
) : Parcelable
