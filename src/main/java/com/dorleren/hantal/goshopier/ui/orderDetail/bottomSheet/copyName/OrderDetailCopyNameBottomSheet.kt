/*
 * Shows a customer's name in a bottom sheet so the host can copy it. The name string arrives under
 * "ARG_STATE". The purple button returns it through dismissCallback as a ValueEvent and then
 * closes the sheet. Any close, including that one, also sends Dismiss through the same callback.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.copyName

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.content.DialogInterface
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EmptyViewModel
import unnamed.Navigation
import unnamed.OrderDetailCopyNameBottomSheetBinding

/** The customer's name, to be copied. */
@AndroidEntryPoint(BaseBottomSheetDialog::class)
class OrderDetailCopyNameBottomSheet :
    Hilt_OrderDetailCopyNameBottomSheet<EmptyViewModel, OrderDetailCopyNameBottomSheetBinding>(
        R.layout.bottom_sheet_order_detail_copy_name, EmptyViewModel::class.java
    ) {

    var dismissCallback: ((BaseEvent) -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires for every dismissal.
        dismissCallback?.invoke(Navigation.NavigationTarget.Dismiss)
    }

    override fun setupContent() {
        // If there are no arguments or no such key, the text is blank and the purple button passes
        // that blank string on.
        val state = arguments?.getString("ARG_STATE", "") ?: ""
        binding.apply {
            firstText.text = state
            twoButtonsGroup.apply {
                // Purple: the name is copied (by the host); white: the sheet closes.
                setPurpleButtonClickListener {
                    // This is sent before dismiss(), so the host receives ValueEvent first and
                    // then Dismiss from onDismiss.
                    dismissCallback?.invoke(Navigation.ValueEvent(state))
                    dismiss()
                }
                setWhiteButtonClickListener {
                    dismiss()
                }
            }
        }
    }
}
