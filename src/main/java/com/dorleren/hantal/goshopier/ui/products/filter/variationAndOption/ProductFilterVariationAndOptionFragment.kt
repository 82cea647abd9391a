package com.dorleren.hantal.goshopier.ui.products.filter.variationAndOption

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix
import unnamed.FragmentUtils
import unnamed.ListUtils
import unnamed.ProductFilterHolder
import unnamed.ProductFilterVariationAndOptionBinding
import unnamed.ProductFilterVariationAndOptionFragmentArgs
import unnamed.click

class ProductFilterVariationAndOptionFragment :
    Hilt_ProductFilterVariationAndOptionFragment<ProductFilterHolder, ProductFilterVariationAndOptionBinding>
    (R.layout.fragment_product_filter_variation_and_option, ProductFilterHolder::class.java) {

    val args: ProductFilterVariationAndOptionFragmentArgs by navArgs()

    /**
     * selectedFilter and pendingFilter each get their own copyOf result rather than sharing one
     * instance. Toggling pendingFilter then leaves selectedFilter as the baseline, so
     * updateApplyButton can detect a change.
     */
    override fun setupUi() {
        args.state.action?.let {
            val action = ProductFilterAction.copyOf(it)
            binding.viewModel?.selectedFilter = action
        }
        args.state.action?.let {
            val action = ProductFilterAction.copyOf(it)
            binding.viewModel?.pendingFilter = action
        }
        updateSummary()
        // Redraws the summary whenever "product_filter_updated" is signalled, while the view
        // lifecycle is active.
        FragmentUtils.getMutableStateFlow(this@ProductFilterVariationAndOptionFragment, "product_filter_updated")?.observe(
            viewLifecycleOwner, {
                updateSummary()
            })
        binding.backIcon.click(500L) {
            findNavController().navigateUp()
        }
        binding.applyButton.click(500L) {
            findNavController().navigateUp()
        }
        binding.variationText.click(500L) {
            navigateTo(ProductFilterVariationAndOptionFragmentDirections.goToVariationFilter(binding.viewModel?.pendingFilter))
        }
        binding.optionRadio.click(300L) {
            // A missing option or filter counts as false before toggling. Only pendingFilter
            // changes here.
            binding.viewModel?.pendingFilter?.option = !(binding.viewModel?.pendingFilter?.option ?: false)
            updateApplyButton()
        }
    }

    fun updateSummary() {
        binding.viewModel?.selectedFilter?.let { filter ->
            binding.variationText.text = if (filter.variations.isNotEmpty()) "${filter.variations.size} adet varyasyon seçili" else null
            binding.optionRadio.isChecked = filter.option
        }
        updateApplyButton()
    }

    // Enabled only when the sorted variations or the option differ between the two filters
    fun updateApplyButton() {
        // Both lists are sorted by variationFilterId first, so the same selection in a different
        // order does not enable the button. With no viewModel the result is null, and `== true`
        // turns that into disabled.
        binding.applyButton.isEnabled = binding.viewModel?.let { viewModel ->
            ListUtils.sortedWith(compareBy<VariationMatrix> { it.variationFilterId }, viewModel.selectedFilter.variations) !=
                ListUtils.sortedWith(compareBy<VariationMatrix> { it.variationFilterId }, viewModel.pendingFilter.variations) ||
                viewModel.selectedFilter.option != viewModel.pendingFilter.option
        } == true
    }
}
