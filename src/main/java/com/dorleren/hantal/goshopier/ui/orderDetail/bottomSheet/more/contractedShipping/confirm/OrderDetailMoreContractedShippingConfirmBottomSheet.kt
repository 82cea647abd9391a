package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.confirm

import android.content.DialogInterface
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.OrderDetailMoreContractedShippingBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.withSelectedCompany
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import unnamed.ContractedShippingConfirmBinding
import unnamed.EmptyViewModel
import unnamed.Navigation
import unnamed.click

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class OrderDetailMoreContractedShippingConfirmBottomSheet :
    Hilt_OrderDetailMoreContractedShippingConfirmBottomSheet<EmptyViewModel, ContractedShippingConfirmBinding>(
        R.layout.bottom_sheet_order_detail_more_contracted_shipping_confirm, EmptyViewModel::class.java
    ) {

    /**
     * Dismiss is reported only after super.onDismiss has run.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        eventListener?.invoke(Navigation.Dismiss)
    }

    override fun setupContent() {
        // Held by reference so the click handlers share the same state
        val state = Ref.ObjectRef<OrderDetailMoreContractedShippingBottomSheetState>()
        // With no arguments every field is null, including selectedCompany.
        state.element = arguments?.getParcelable<OrderDetailMoreContractedShippingBottomSheetState>("ARG_STATE")
            ?: OrderDetailMoreContractedShippingBottomSheetState()

        binding.cargoName.text =
            "Şu firma için anlaşmalı kargo kodu alınacak:\n\n${state.element.selectedCompany?.companyName}"

        // Confirm: the host creates the code for the selected company.
        binding.buttons.setPurpleButtonClickListener {
            eventListener?.invoke(Navigation.ContractedShippingConfirmed(state.element))
            dismiss()
        }
        binding.buttons.setWhiteButtonClickListener { dismiss() }

        // Taps on close are debounced with a 500 ms window, so rapid repeats do not dispatch
        // twice. The selection is cleared and the host goes back to the company list.
        binding.ivClose.click(500L) {
            state.element = state.element.withSelectedCompany(null)
            eventListener?.invoke(Navigation.ContractedShippingCompanyList(state.element))
            dismiss()
        }
    }
}
