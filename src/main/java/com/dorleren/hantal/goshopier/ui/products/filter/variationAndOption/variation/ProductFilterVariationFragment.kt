/*
 * Lets the user pick variations for a product filter and returns them to the previous screen.
 * setupUi seeds productFilter as the baseline and pendingFilter as the working filter from the nav
 * argument. It feeds variationMatrix into the adapter with the pending ids preselected and routes
 * each adapter pick into pendingFilter. updateSummary enables apply only on a real change, and
 * apply hands a copy of pendingFilter back under "variation_filter_updated".
 */
package com.dorleren.hantal.goshopier.ui.products.filter.variationAndOption.variation

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import com.dorleren.hantal.goshopier.core.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentUtils
import unnamed.ProductFilterVariationFragmentArgs
import unnamed.ProductFilterViewModel
import unnamed.VariationFilterAdapter
import unnamed.VariationFilterBinding
import unnamed.click

@AndroidEntryPoint(BaseFragment::class)
class ProductFilterVariationFragment :
    Hilt_ProductFilterVariationFragment<ProductFilterViewModel, VariationFilterBinding>
    (R.layout.fragment_product_filter_variation, ProductFilterViewModel::class.java) {

    lateinit var adapter: VariationFilterAdapter

    val args: ProductFilterVariationFragmentArgs by navArgs()

    override fun setupUi() {
        // Runs on every setupUi call; with a null action neither filter is assigned, so both keep
        // what the view model already holds.
        args.state.action?.let { viewModel.productFilter = ProductFilterAction.copyOf(it) }
        args.state.action?.let { viewModel.pendingFilter = ProductFilterAction.copyOf(it) }

        // Each tap sets the picked variations and recomputes whether apply is enabled.
        adapter = VariationFilterAdapter { picked ->
            viewModel.pendingFilter.variations = picked
            updateSummary()
        }
        binding.recyclerView.adapter = adapter
        viewModel.variationMatrix.observe(viewLifecycleOwner) {
            // A null list skips submission, and the id set marks which rows start as picked.
            it?.let { list -> adapter.submitList(list, viewModel.pendingFilter.variations.map { v -> v.id }.toSet()) }
            updateSummary()
        }

        binding.backIcon.click(500L) { findNavController().navigateUp() }
        binding.applyButton.click(500L) {
            // The picked variations go back to the variation and option screen.
            FragmentUtils.setSavedState(this, viewModel.pendingFilter.copy(), "variation_filter_updated")
            findNavController().navigateUp()
        }
    }

    // Enabled only when the variations (in any order) differ between the two filters
    fun updateSummary() {
        // Compares sorted id lists, so order is ignored but counts are not: [3, 1] against [1, 3]
        // gives equal lists and a disabled button, while [1, 1] against [1] leaves it enabled.
        binding.applyButton.isEnabled =
            viewModel.productFilter.variations.map { it.id }.sorted() != viewModel.pendingFilter.variations.map { it.id }.sorted()
    }
}
