package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.contractedDeliveryInfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This is passed into the contracted delivery sheet's arguments. Every field defaults to null, so
 * the no-argument instance is the sheet's fallback.
 */
@Parcelize
data class ContractedDeliveryInfoBottomSheetState(
    val title: String? = null,
    val cargoCompany: String? = null,
    val trackingNumber: String? = null,
    val orderCloseDate: String? = null,
    val cargoShippingType: Int? = null,
    val trackingUrl: String? = null
) : Parcelable
