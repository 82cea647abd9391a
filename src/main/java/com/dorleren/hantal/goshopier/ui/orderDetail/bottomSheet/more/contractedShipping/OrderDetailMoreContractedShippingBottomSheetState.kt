/*
 * Parcelable state handed to the contracted shipping sheets through ARG_STATE; every field
 * defaults to null.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping

import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.CargoCompany
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailMoreContractedShippingBottomSheetState(
    val companies: List<CargoCompany>? = null,
    val selectedCompany: CargoCompany? = null,
    val customerSelectedCargo: String? = null
) : Parcelable

fun OrderDetailMoreContractedShippingBottomSheetState.withSelectedCompany(
    company: CargoCompany?
): OrderDetailMoreContractedShippingBottomSheetState {

    // Arguments are positional in constructor order, so only selectedCompany changes; passing null
    // clears the pick.
    return copy(
        companies,
        company,
        customerSelectedCargo
    )
}
