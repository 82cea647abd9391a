/*
 * Shows a fixed explanatory bottom sheet whose purple button closes it, and reports Dismiss to the
 * host listener whenever the sheet closes.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.cargoType

import android.content.DialogInterface
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EmptyViewModel
import unnamed.Navigation
import unnamed.PullViewButtonsBinding

/** What the cargo type (who pays the shipping) means. */
@AndroidEntryPoint(BaseBottomSheetDialog::class)
class CargoTypeBottomSheet : Hilt_CargoTypeBottomSheet<EmptyViewModel, PullViewButtonsBinding>(
    R.layout.bottom_sheet_cargo_type, EmptyViewModel::class.java
) {

    override fun setupContent() {
        // The purple button only closes the sheet.
        binding.buttons.setPurpleButtonClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, so the host hears Dismiss whether the purple button or
        // any other close of the dialog ended it. With no listener set, nothing is reported.
        eventListener?.invoke(Navigation.NavigationTarget.Dismiss)
    }
}
