package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.confirm

import android.content.DialogInterface
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.OrderDetailMoreContractedShippingBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import unnamed.ActionDispatcher
import unnamed.ActionTask
import unnamed.ConfirmBinding
import unnamed.ConfirmViewModel
import unnamed.Navigation
import unnamed.TagCallback
import unnamed.UiActionTask
import unnamed.ViewUtils

@AndroidEntryPoint
class OrderDetailMoreContractedShippingConfirmBottomSheet :
    BaseBottomSheet<ConfirmViewModel, ConfirmBinding>() {

    var onAction: TagCallback? = null

    /**
     * Dismiss is reported only after super.onDismiss has run.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onAction?.invoke(Navigation.Dismiss)
    }

    override fun setupContent() {
        // Held by reference so the click handlers share the same state
        val state = Ref.ObjectRef<OrderDetailMoreContractedShippingBottomSheetState>()
        // With no arguments every field is null, including selectedCompany.
        state.element = arguments?.getParcelable<OrderDetailMoreContractedShippingBottomSheetState>("ARG_STATE")
            ?: OrderDetailMoreContractedShippingBottomSheetState()

        binding.cargoName.text =
            "Şu firma için anlaşmalı kargo kodu alınacak:\n\n${state.element.selectedCompany?.companyName}"

        // The purple button gets the shared state reference, while the white one gets only the
        // sheet.
        binding.buttons.setPurpleButtonClickListener(ActionTask(0, this, state))
        binding.buttons.setWhiteButtonClickListener(UiActionTask(this, 23))

        // Taps on close are debounced with a 500 ms window, so rapid repeats do not dispatch
        // twice.
        ViewUtils.setDebouncedClickListener(binding.ivClose, 500L, ActionDispatcher(25, state, this))
    }
}
