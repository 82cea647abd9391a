package com.dorleren.hantal.goshopier.ui.collections.collectionDetail.bottomSheet.collection

import android.content.DialogInterface
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CollectionBottomSheetViewModel
import unnamed.FragmentCollectionHelpBinding
import unnamed.InfoBottomSheet
import unnamed.click

/**
 * Help sheet for in-period collections. If dismissCallback is set, it hears every dismissal: the
 * button, a swipe or an outside tap.
 */
@AndroidEntryPoint
class CollectionBottomSheet :
    InfoBottomSheet<CollectionBottomSheetViewModel, FragmentCollectionHelpBinding>() {

    var dismissCallback: ((CollectionBottomSheetEvent) -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke(CollectionBottomSheetEvent.Dismissed)
    }

    override fun setupContent() {
        binding.hrCleverTapEvent.click {
            dismiss()
        }

        binding.apply {
            // No extra spacing and a 1.15 multiplier, so each line is 15% taller than the font's
            // default.
            tvFirstPlainText.setLineSpacing(
                0f,
                1.15f
            )
            tvSecondPlainText.setLineSpacing(
                0f,
                1.15f
            )
        }
    }
}
