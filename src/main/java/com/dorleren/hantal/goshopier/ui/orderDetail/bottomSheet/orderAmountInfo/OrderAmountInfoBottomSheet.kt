/*
 * Information bottom sheet that reads no arguments or state. Its purple button only closes it, and
 * every dismissal reports NavigationTarget.Dismiss to eventListener.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.orderAmountInfo

import android.content.DialogInterface
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BottomSheetButtonsBinding2
import unnamed.EmptyViewModel
import unnamed.Navigation

/** What the order amount is made of. */
@AndroidEntryPoint(BaseBottomSheetDialog::class)
class OrderAmountInfoBottomSheet : Hilt_OrderAmountInfoBottomSheet<EmptyViewModel, BottomSheetButtonsBinding2>(
    R.layout.bottom_sheet_order_amount_info, EmptyViewModel::class.java
) {

    /**
     * Fires for the button's dismiss and for any other way the sheet closes, so callers get one
     * Dismiss event each time it closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        eventListener?.invoke(Navigation.NavigationTarget.Dismiss)
    }

    override fun setupContent() {
        binding.widgetButtons.run {
            setPurpleButtonClickListener {
                dismiss()
            }
        }
    }
}
