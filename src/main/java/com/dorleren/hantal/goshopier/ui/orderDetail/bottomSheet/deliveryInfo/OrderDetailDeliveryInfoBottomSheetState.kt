package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.deliveryInfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This is passed into the delivery info sheet's arguments. Every field defaults to null, so the
 * empty instance is the sheet's fallback.
 */
@Parcelize
data class OrderDetailDeliveryInfoBottomSheetState(
    val title: String? = null,
    val cargoCompany: String? = null,
    val trackingNumber: String? = null,
    val orderCloseDate: String? = null
) : Parcelable
