/*
 * Shows a bottom sheet explaining collections, with a single OK button that closes it. When it is
 * dismissed, an optional callback receives a shared module instance; the detail screen shows this
 * sheet without setting that callback.
 */
package com.dorleren.hantal.goshopier.ui.collections.collectionDetail.bottomSheet.collection

import android.content.DialogInterface
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EmptyViewModel
import unnamed.InfoBottomSheetBindingBase
import unnamed.click

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class CollectionBottomSheet :
    Hilt_CollectionBottomSheet<EmptyViewModel, InfoBottomSheetBindingBase>(R.layout.bottom_sheet_collection, EmptyViewModel::class.java) {

    /**
     * Null by default, in which case dismissal does nothing beyond closing the sheet.
     */
    var dismissCallback: ((CollectionBottomSheetModule) -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class has handled the dismissal.
        dismissCallback?.invoke(CollectionBottomSheetModule.InstanceHolder.INSTANCE)
    }

    override fun setupContent() {
        binding.okButton.click(500L) {
            dismiss()
        }

        binding.apply {
            // A line-spacing multiplier of 1.15 with no extra spacing is applied to both
            // description texts.
            description1.setLineSpacing(
                0f,
                1.15f
            )
            description2.setLineSpacing(
                0f,
                1.15f
            )
        }
    }
}
