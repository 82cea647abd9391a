package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.variationInfo

import dagger.hilt.android.AndroidEntryPoint
import unnamed.EmptyDialogViewModel
import unnamed.VariationInfoBinding
import unnamed.setDebouncedClick

@AndroidEntryPoint
class VariationInfoBottomSheet : Hilt_VariationInfoBottomSheet<EmptyDialogViewModel, VariationInfoBinding>() {

    override fun setupContent() {
        // Closes the sheet without sending any result back, since this sheet only shows
        // information.
        binding.closeButton.setDebouncedClick(500L) { dismiss() }
    }

}
