/*
 * Shows a bottom sheet explaining deductions, with an OK button that closes it. An optional
 * callback set by the caller runs on dismissal and receives a shared module instance.
 */
package com.dorleren.hantal.goshopier.ui.collections.collectionDetail.bottomSheet.deduction

import android.content.DialogInterface
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DeductionBottomSheetBinding
import unnamed.EmptyViewModel
import unnamed.click

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class DeductionBottomSheet :
    Hilt_DeductionBottomSheet<EmptyViewModel, DeductionBottomSheetBinding>(R.layout.bottom_sheet_deduction, EmptyViewModel::class.java) {

    var dismissCallback: ((DeductionBottomSheetModule) -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class has handled the dismissal; a null callback is skipped.
        dismissCallback?.invoke(DeductionBottomSheetModule.InstanceHolder.INSTANCE)
    }

    override fun setupContent() {
        binding.okButton.click(500L) {
            dismiss()
        }

        // Uses the same 1.15 line-spacing multiplier as the collection help sheet.
        binding.description.setLineSpacing(
            0f,
            1.15f
        )
    }
}
