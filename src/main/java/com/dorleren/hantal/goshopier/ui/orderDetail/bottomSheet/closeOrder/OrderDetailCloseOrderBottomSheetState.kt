/*
 * Parcelable state passed between the close-order sheets: the companies, the chosen one, the typed
 * tracking number, and a flag, true by default, for the confirm sheet's icon.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder

import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.CargoCompany
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailCloseOrderBottomSheetState(
    val companies: List<CargoCompany>? = null,
    val selectedCompany: CargoCompany? = null,
    val trackingNumber: String? = null,
    val showCargoCompaniesBottomSheet: Boolean = true
) : Parcelable
