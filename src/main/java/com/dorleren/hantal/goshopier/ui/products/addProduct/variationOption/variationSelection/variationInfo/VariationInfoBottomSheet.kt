/*
 * Shows the variation info layout in a bottom sheet that has no state of its own. Its close button
 * only dismisses the sheet.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.variationInfo

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EmptyViewModel
import unnamed.VariationInfoBinding
import unnamed.setDebouncedClick

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class VariationInfoBottomSheet : Hilt_VariationInfoBottomSheet<EmptyViewModel, VariationInfoBinding>(
    R.layout.bottom_sheet_variation_info, EmptyViewModel::class.java
) {

    override fun setupContent() {
        // The 500 ms debounce helper stands between the tap and dismiss.
        binding.closeButton.setDebouncedClick(500L) { dismiss() }
    }

}
