/*
 * Shows an info screen whose only behaviour is leaving it; the base class builds the binding and
 * view model from the layout and class passed in, and setupUi only wires the two exit controls.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.info

import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentVariationFilterInfoBinding
import unnamed.VariationFilterInfoViewModel
import unnamed.setDebouncedClick

/**
 * The only-combinations filter's info, opened from the filter menu. Both buttons go back to the menu.
 */
@AndroidEntryPoint(BaseFragment::class)
class VariationFilterInfoFragment :
    Hilt_VariationFilterInfoFragment<VariationFilterInfoViewModel, FragmentVariationFilterInfoBinding>(
        R.layout.fragment_variation_filter_info,
        VariationFilterInfoViewModel::class.java
    ) {

    override fun setupUi() {
        // navigateUp sets no saved-state result, unlike Done on the selection screen, so the
        // previous screen receives nothing from here.
        binding.closeImage.setDebouncedClick(500L) { findNavController().navigateUp() }

        binding.doneButton.setDebouncedClick(500L) { findNavController().navigateUp() }
    }
}
