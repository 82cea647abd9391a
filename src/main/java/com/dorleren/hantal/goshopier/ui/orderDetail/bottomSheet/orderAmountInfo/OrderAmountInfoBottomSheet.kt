package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.orderAmountInfo

import android.content.DialogInterface

import dagger.hilt.android.AndroidEntryPoint

import unnamed.ItemClickListener
import unnamed.OrderAmountInfoViewModel
import unnamed.WidgetBottomSheetHolder

@AndroidEntryPoint
class OrderAmountInfoBottomSheet : Hilt_OrderAmountInfoBottomSheet<OrderAmountInfoViewModel, WidgetBottomSheetHolder>() {
    var onDismissListener: ItemClickListener? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.let { }
    }

    /**
     * Only the purple button is wired, and it just closes the sheet. Nothing about the press
     * reaches a listener.
     */
    override fun setupContent() {
        binding.widgetButtons.run {
            setPurpleButtonClickListener {
                dismiss()
            }
        }
    }
}
