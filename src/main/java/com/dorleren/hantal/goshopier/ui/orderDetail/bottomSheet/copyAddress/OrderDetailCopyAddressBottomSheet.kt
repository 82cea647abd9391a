package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.copyAddress

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.content.DialogInterface
import unnamed.Navigation
import unnamed.OrderDetailCopyAddressViewModel
import unnamed.WidgetBottomSheetBindingBase

class OrderDetailCopyAddressBottomSheet :
    Hilt_OrderDetailCopyAddressBottomSheet<OrderDetailCopyAddressViewModel, WidgetBottomSheetBindingBase>() {

    /**
     * Null means dismissals go unreported.
     */
    var dismissCallback: ((BaseEvent) -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires for every dismissal, including both buttons, which only close the sheet.
        dismissCallback?.invoke(Navigation.BottomSheetDismissed)
    }

    override fun setupContent() {
        // Here "ARG_STATE" holds a plain string, not a parcelable; when absent the text is empty.
        val state = arguments?.getString("ARG_STATE", "") ?: ""
        binding.apply {
            firstText.text = state
            twoButtonsGroup.apply {
                setPurpleButtonClickListener {
                    dismiss()
                }
                setWhiteButtonClickListener {
                    dismiss()
                }
            }
        }
    }
}
