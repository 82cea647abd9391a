package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.info

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.mainVariationSelection.MainVariationAction
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseDialogFragment
import unnamed.VariationFilterInfoBinding
import unnamed.VariationFilterInfoViewModel
import unnamed.setDebouncedClick

/**
 * Info dialog. Both buttons return to the main selection screen with an action: close sends
 * Dismiss, done sends OpenFilterDialog.
 */
@AndroidEntryPoint
class VariationFilterInfoFragment :
    BaseDialogFragment<VariationFilterInfoViewModel, VariationFilterInfoBinding>(
        R.layout.fragment_variation_filter_info,
        VariationFilterInfoViewModel::class.java
    ) {

    override fun setupUi() {
        // Clicks go through setDebouncedClick with a 500 ms value.
        binding.closeImage.setDebouncedClick(500L) {
            val action = VariationFilterInfoFragmentDirections
                .actionVariationFilterInfoFragmentToMainVariationSelectionFragment(MainVariationAction.Dismiss)
            navController.navigate(action)
        }

        binding.doneButton.setDebouncedClick(500L) {
            val action = VariationFilterInfoFragmentDirections
                .actionVariationFilterInfoFragmentToMainVariationSelectionFragment(MainVariationAction.OpenFilterDialog)
            navController.navigate(action)
        }
    }
}
