package com.dorleren.hantal.goshopier.ui.collections.collectionDetail.bottomSheet.deduction

import android.content.DialogInterface
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DeductionBottomSheetViewModel
import unnamed.ItemInfoLinkBinding
import unnamed.TitleActionBottomSheet
import unnamed.click

/**
 * Help sheet for past-period deductions. If dismissCallback is set, it is told about every
 * dismissal, however the sheet was closed.
 */
@AndroidEntryPoint
class DeductionBottomSheet :
    TitleActionBottomSheet<DeductionBottomSheetViewModel, ItemInfoLinkBinding>() {

    var dismissCallback: ((DeductionBottomSheetEvent) -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke(DeductionBottomSheetEvent.Dismissed)
    }

    override fun setupContent() {
        binding.cvCollectionBottomSheetCleverTapEvent.click {
            dismiss()
        }

        // A 1.15 multiplier with zero extra spacing gives 15% taller lines.
        binding.itvTitleAction.setLineSpacing(
            0f,
            1.15f
        )
    }
}
