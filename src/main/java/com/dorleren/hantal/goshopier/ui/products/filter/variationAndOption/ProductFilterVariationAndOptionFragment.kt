package com.dorleren.hantal.goshopier.ui.products.filter.variationAndOption

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.ui.products.filter.variationAndOption.variation.ProductFilterVariationState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentUtils
import unnamed.ProductFilterHolder
import unnamed.ProductFilterVariationAndOptionBinding
import unnamed.ProductFilterVariationAndOptionFragmentArgs
import unnamed.click

@AndroidEntryPoint(BaseFragment::class)
class ProductFilterVariationAndOptionFragment :
    Hilt_ProductFilterVariationAndOptionFragment<ProductFilterHolder, ProductFilterVariationAndOptionBinding>
    (R.layout.fragment_product_filter_variation_and_option, ProductFilterHolder::class.java) {

    val args: ProductFilterVariationAndOptionFragmentArgs by navArgs()

    /**
     * selectedFilter and pendingFilter each get their own copy. Toggling pendingFilter then leaves
     * selectedFilter as the baseline, so updateApplyButton can detect a change. They are seeded
     * once, so the variations picked on the next screen survive the way back.
     */
    override fun setupUi() {
        if (!viewModel.seeded) {
            args.state.action?.let { viewModel.selectedFilter = ProductFilterAction.copyOf(it) }
            args.state.action?.let { viewModel.pendingFilter = ProductFilterAction.copyOf(it) }
            viewModel.seeded = true
        }
        // The variation screen hands its picked variations back under "variation_filter_updated".
        val results = FragmentUtils.getMutableStateFlow<ProductFilterAction>(this, "variation_filter_updated")
        results?.observe(viewLifecycleOwner) { action ->
            if (action == null) return@observe
            viewModel.pendingFilter.variations = action.variations
            results.value = null
            updateSummary()
        }
        updateSummary()
        binding.backIcon.click(500L) { findNavController().navigateUp() }
        binding.applyButton.click(500L) {
            FragmentUtils.setSavedState(this, viewModel.pendingFilter.copy(), "product_filter_updated")
            findNavController().navigateUp()
        }
        binding.variationText.click(500L) {
            findNavController().navigate(
                R.id.action_productFilterVariationAndOptionFragment_to_productFilterVariationFragment,
                Bundle().apply { putParcelable("state", ProductFilterVariationState(viewModel.pendingFilter.copy())) }
            )
        }
        binding.optionRadio.click(300L) {
            // Only pendingFilter changes here.
            viewModel.pendingFilter.option = !viewModel.pendingFilter.option
            updateSummary()
        }
    }

    fun updateSummary() {
        val filter = viewModel.pendingFilter
        binding.variationText.text = if (filter.variations.isNotEmpty()) "${filter.variations.size} adet varyasyon seçili" else null
        binding.optionRadio.checked = filter.option
        updateApplyButton()
    }

    // Enabled only when the variations (in any order) or the option differ between the two filters
    fun updateApplyButton() {
        binding.applyButton.isEnabled = viewModel.selectedFilter.variations.map { it.id }.sorted() != viewModel.pendingFilter.variations.map { it.id }.sorted() ||
            viewModel.selectedFilter.option != viewModel.pendingFilter.option
    }
}
