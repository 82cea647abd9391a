/*
 * Shows an order's e-mail address, read from the parcelable "ARG_STATE" argument, and turns the
 * two action buttons into navigation events for the host. Both action buttons go through report,
 * which hands the event to dismissCallback and then closes the sheet. Closing runs onDismiss, so
 * the host gets the action first and a Dismiss event right after it. The white button only closes
 * the sheet, so the host gets Dismiss alone.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.email

import android.content.DialogInterface
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.OrderDetailBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BottomSheetViewHolder4
import unnamed.EmptyViewModel
import unnamed.Navigation
import unnamed.click

/** The customer's e-mail address: write to it or copy it. */
@AndroidEntryPoint(BaseBottomSheetDialog::class)
class OrderDetailEmailBottomSheet : Hilt_OrderDetailEmailBottomSheet<EmptyViewModel, BottomSheetViewHolder4>(
    R.layout.bottom_sheet_order_detail_email, EmptyViewModel::class.java
) {

    /**
     * The host sets this before the sheet is used; while it is null, every event, the dismissal
     * included, is dropped.
     */
    var dismissCallback: ((BaseEvent) -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke(Navigation.NavigationTarget.Dismiss)
    }

    override fun setupContent() {
        val state = arguments?.getParcelable<OrderDetailBottomSheetState>("ARG_STATE") ?: OrderDetailBottomSheetState()

        state.description?.let {
            binding.titleView.text = it
        }

        // Debounced click listeners (500 ms): sendEmail, copyEmail; nothing is sent without an address.
        binding.primaryButton.click(500L) { state.description?.let { report(Navigation.SendEmail(it)) } }
        binding.secondaryButton.click(500L) { state.description?.let { report(Navigation.ValueRequest(it)) } }
        binding.buttonsWidget.setWhiteButtonClickListener { dismiss() }
    }

    private fun report(event: Navigation) {
        dismissCallback?.invoke(event)
        dismiss()
    }
}
