/*
 * Shows a customer's phone number in a bottom sheet and passes the user's choice to whoever set
 * dismissListener. setupContent reads the number from the ARG_STATE argument. Each action button
 * hands a Navigation event to report, which forwards it and closes the sheet. Any close then runs
 * onDismiss, so the listener gets Navigation.NavigationTarget last, after any chosen action.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.phone

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.content.DialogInterface
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.OrderDetailBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EmptyViewModel
import unnamed.Navigation
import unnamed.OrderDetailPhoneBinding
import unnamed.click

/** The customer's phone number: copy it, call it or write on WhatsApp. */
@AndroidEntryPoint(BaseBottomSheetDialog::class)
class OrderDetailPhoneBottomSheet :
    Hilt_OrderDetailPhoneBottomSheet<EmptyViewModel, OrderDetailPhoneBinding>(
        R.layout.bottom_sheet_order_detail_phone, EmptyViewModel::class.java
    ) {

    /**
     * Receives every event from this sheet. When it is null, choices still close the sheet but
     * reach nobody.
     */
    var dismissListener: ((BaseEvent) -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke(Navigation.NavigationTarget)
    }

    override fun setupContent() {
        // Without the argument an empty state is used. Its description is null, so the text keeps
        // its layout value and the three buttons do nothing.
        val state =
            arguments?.getParcelable<OrderDetailBottomSheetState>("ARG_STATE")
                ?: OrderDetailBottomSheetState()

        state.description?.let {
            binding.descriptionText.text = it
        }

        // Each button reports its choice only with a number.
        binding.copyNumber.click(500L) { state.description?.let { report(Navigation.PhoneNumberSelected(it)) } }
        binding.callNumber.click(500L) { state.description?.let { report(Navigation.CallPhone) } }
        binding.reachWhatsapp.click(500L) { state.description?.let { report(Navigation.WhatsApp) } }

        binding.buttons.setWhiteButtonClickListener { dismiss() }
    }

    private fun report(event: Navigation) {
        dismissListener?.invoke(event)
        dismiss()
    }
}
