package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.deliveryInfo

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.content.DialogInterface
import unnamed.BottomSheetLayoutBinding
import unnamed.Navigation
import unnamed.OrderDetailDeliveryInfoViewModel

class OrderDetailDeliveryInfoBottomSheet :
    Hilt_OrderDetailDeliveryInfoBottomSheet<OrderDetailDeliveryInfoViewModel, BottomSheetLayoutBinding>() {

    var dismissCallback: ((BaseEvent) -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires for every dismissal, button or otherwise.
        dismissCallback?.invoke(Navigation.BottomSheetDismissed)
    }

    override fun setupContent() {
        // Missing "ARG_STATE" falls back to an all-null state, leaving the texts empty.
        val state =
            arguments?.getParcelable<OrderDetailDeliveryInfoBottomSheetState>("ARG_STATE")
                ?: OrderDetailDeliveryInfoBottomSheetState()

        binding.apply {
            // Views are filled out of order: title in third, company in first, tracking number in
            // fourth, close date in second.
            thirdText.text = state.title
            firstText.text = state.cargoCompany
            fourthText.text = state.trackingNumber
            secondText.text = state.orderCloseDate
            buttons.apply {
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
