package com.dorleren.hantal.goshopier.ui.products.filter.variationAndOption.variation

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix
import unnamed.ListUtils
import unnamed.ProductFilterVariationFragmentArgs
import unnamed.ProductFilterViewModel
import unnamed.VariationFilterAdapter
import unnamed.VariationFilterBinding
import unnamed.click

class ProductFilterVariationFragment :
    Hilt_ProductFilterVariationFragment<ProductFilterViewModel, VariationFilterBinding>
    (R.layout.fragment_product_filter_variation, ProductFilterViewModel::class.java) {

    lateinit var adapter: VariationFilterAdapter

    val args: ProductFilterVariationFragmentArgs by navArgs()

    override fun setupUi() {
        // productFilter and pendingFilter get separate copies so the baseline stays fixed while
        // the pending selection changes. updateSummary compares the two.
        args.state.action?.let {
            val action = ProductFilterAction.copyOf(it)
            binding.viewModel?.productFilter = action
        }
        args.state.action?.let {
            val action = ProductFilterAction.copyOf(it)
            binding.viewModel?.pendingFilter = action
        }

        // Each adapter callback recomputes whether apply is enabled.
        adapter = VariationFilterAdapter {
            updateSummary()
        }
        binding.recyclerView.adapter = adapter
        binding.viewModel?.variationMatrix?.observe(viewLifecycleOwner, {
            // A null list is skipped, but the button state is still recomputed.
            it?.let(adapter::submitList)
            updateSummary()
        })

        binding.backIcon.click(500L) {
            findNavController().navigateUp()
        }
        binding.applyButton.click(500L) {
            // Writes only the pending variations back into the action held in args.state, leaving
            // its other fields as they were. This happens before "variation_filter_updated" is
            // signalled, so the previous screen sees them.
            binding.viewModel?.pendingFilter?.let { args.state.action?.variations = it.variations }
            navigateUpWithCallback("variation_filter_updated")
        }
    }

    // Enabled only when the sorted variations differ between the two filters
    fun updateSummary() {
        binding.applyButton.isEnabled = binding.viewModel?.let { viewModel ->
            ListUtils.sortedWith(compareBy<VariationMatrix> { it.variationFilterId }, viewModel.productFilter.variations) !=
                ListUtils.sortedWith(compareBy<VariationMatrix> { it.variationFilterId }, viewModel.pendingFilter.variations)
        } == true
    }

}
