package com.dorleren.hantal.goshopier.ui.products.filter.cargo

import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.CargoType
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CargoFilterBinding
import unnamed.FragmentUtils
import unnamed.ProductFilterCargoFragmentArgs
import unnamed.ProductFilterHolder
import unnamed.click

@AndroidEntryPoint(BaseFragment::class)
class ProductFilterCargoFragment
    : Hilt_ProductFilterCargoFragment<ProductFilterHolder, CargoFilterBinding>(
    R.layout.fragment_product_filter_cargo, ProductFilterHolder::class.java
) {
    val navArgs: ProductFilterCargoFragmentArgs by navArgs()

    override fun setupUi() {
        // Pending and applied each get their own copy, because the pending cargo type is changed
        // in place below while the applied one stays the baseline for the Apply button.
        navArgs.state.action?.copy()?.let { viewModel.pendingFilter = it }
        navArgs.state.action?.copy()?.let { viewModel.selectedFilter = it }
        // Re-checks the row of the stored cargo type by its tag.
        val current = viewModel.pendingFilter.cargoType?.let { getString(it.tagId) }
        for (child in binding.containerItems.children) {
            val view = child as? RadioButtonTextView ?: continue
            view.checked = view.tag == current
            view.click(300L) { updateCargoSelection(view.tag as String) }
        }
        binding.btnCargoClose.click(500L) { findNavController().navigateUp() }
        binding.btnCargoApply.click(500L) {
            // The result carries a copy, so later taps cannot alter what was delivered.
            FragmentUtils.setSavedState(this, viewModel.pendingFilter.copy(), "product_filter_updated")
            findNavController().navigateUp()
        }
        updateApplyButton()
    }

    // Apply is enabled only while the pending cargo type differs from the applied one; null vs
    // null counts as equal.
    private fun updateApplyButton() {
        binding.btnCargoApply.isEnabled = viewModel.pendingFilter.cargoType != viewModel.selectedFilter.cargoType
    }

    // Single-choice toggle: tapping the checked item clears the cargo type, tapping another
    // selects it and unchecks the rest.
    private fun updateCargoSelection(tag: String) {
        for (child in binding.containerItems.children) {
            val view = child as? RadioButtonTextView ?: continue
            if (view.tag == tag) {
                viewModel.pendingFilter.cargoType = if (view.checked) null else CargoType.entries.firstOrNull { getString(it.tagId) == tag }
                view.checked = !view.checked
            } else {
                view.checked = false
            }
        }
        updateApplyButton()
    }
}
