/*
 * Shows a title and description passed as OrderNoteBottomSheetState under "ARG_STATE". Both
 * buttons only dismiss it, and unlike the refund and amount sheets it sends nothing to
 * eventListener when it closes.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.orderNote

import android.content.DialogInterface

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

import unnamed.BottomSheetOrderNoteBinding
import unnamed.EmptyViewModel

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class OrderNoteBottomSheet : Hilt_OrderNoteBottomSheet<EmptyViewModel, BottomSheetOrderNoteBinding>(
    R.layout.bottom_sheet_order_note, EmptyViewModel::class.java
) {
    /**
     * Only calls the base class, so closing this sheet produces no navigation event.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun setupContent() {
        // Without the argument, the default state has a null title and description, which leaves
        // both text views empty.
        val state = arguments?.getParcelable<OrderNoteBottomSheetState>("ARG_STATE") ?: OrderNoteBottomSheetState()
        binding.textTitle.text = state.title
        binding.textDescription.text = state.description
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
