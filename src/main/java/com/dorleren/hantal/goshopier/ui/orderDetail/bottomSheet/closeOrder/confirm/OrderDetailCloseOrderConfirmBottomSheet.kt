/*
 * Asks for a tracking number for the company chosen in the passed state. Typing updates a local
 * copy of the state and enables the purple button only while the field holds text. The purple
 * button sends CloseOrderConfirmed with that copy, and the icon sends CloseOrderCompanyList. Every
 * close, including after those events, ends in onDismiss, which resets the buttons and reports
 * Dismiss.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.confirm

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.OrderDetailCloseOrderBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseTrackingBinding
import unnamed.EmptyViewModel
import unnamed.Navigation
import unnamed.click
import unnamed.reset

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class OrderDetailCloseOrderConfirmBottomSheet :
    Hilt_OrderDetailCloseOrderConfirmBottomSheet<EmptyViewModel, BaseTrackingBinding>(
        R.layout.bottom_sheet_order_detail_close_order_confirm, EmptyViewModel::class.java
    ) {

    override fun setupContent() {
        // This is a var because the text watcher replaces it. The click lambdas read the variable
        // when tapped, so they send the latest tracking number.
        var state = arguments?.getParcelable<OrderDetailCloseOrderBottomSheetState>("ARG_STATE") ?: OrderDetailCloseOrderBottomSheetState()

        // With no selected company, the placeholder gets an empty name.
        binding.descriptionView.text = getString(
            R.string.order_close_tracking_number_bottom_sheet_description,
            state.selectedCompany?.companyName.orEmpty()
        )
        binding.iconView.visibility = if (state.showCargoCompaniesBottomSheet) View.VISIBLE else View.GONE

        binding.buttons.setPurpleButtonEnabled(false)
        binding.buttons.setPurpleButtonClickListener { action(Navigation.CloseOrderConfirmed(state)) }
        // Giving up only closes the sheet; onDismiss reports Dismiss.
        binding.buttons.setWhiteButtonClickListener { dismiss() }
        binding.iconView.click(500L) { action(Navigation.CloseOrderCompanyList(state)) }

        binding.trackingNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                state = state.copy(trackingNumber = s.toString())
                // Null text counts as empty. The button stays disabled until one character is
                // typed, and clearing the field disables it again.
                binding.buttons.setPurpleButtonEnabled(s?.isNotEmpty() ?: false)
            }

            override fun afterTextChanged(s: Editable?) {
                // Not used
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        binding.buttons.reset()
        eventListener?.invoke(Navigation.Dismiss)
    }

    /** Reports [event] to the host, then closes the sheet. */
    private fun action(event: Navigation) {
        eventListener?.invoke(event)
        dismiss()
    }
}
