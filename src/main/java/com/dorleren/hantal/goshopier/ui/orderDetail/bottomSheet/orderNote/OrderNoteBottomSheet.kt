package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.orderNote

import android.content.DialogInterface

import dagger.hilt.android.AndroidEntryPoint

import unnamed.BaseItemC
import unnamed.BottomSheetOrderNoteBinding

@AndroidEntryPoint
class OrderNoteBottomSheet : Hilt_OrderNoteBottomSheet<BaseItemC, BottomSheetOrderNoteBinding>() {
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun setupContent() {
        // With no "ARG_STATE" argument, title and description stay null.
        val state = arguments?.getParcelable<OrderNoteBottomSheetState>("ARG_STATE") ?: OrderNoteBottomSheetState()
        binding.textTitle.text = state.title
        binding.textDescription.text = state.description
        // Both buttons only dismiss, so the caller cannot tell which one was pressed.
        binding.widgetButtons.run {
            setPurpleButtonClickListener {
                dismiss()
            }
            setWhiteButtonClickListener {
                dismiss()
            }
        }
    }
}
