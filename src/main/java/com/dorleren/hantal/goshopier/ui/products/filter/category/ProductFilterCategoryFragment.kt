/*
 * Lets the user choose categories for a product filter and returns the edited filter to the
 * previous screen. The incoming filter seeds two separate copies in the view model: the pending
 * one is rewritten by the adapter's selection callback, and the applied one stays fixed as the
 * baseline. Dashboard data fills the list with the account's categories and ticks those whose ids
 * are in the pending filter. Apply stores a copy of the pending filter as saved state under
 * "product_filter_updated" and navigates up, while Close navigates up without storing anything.
 */
package com.dorleren.hantal.goshopier.ui.products.filter.category

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CategoryAdapter
import unnamed.CategoryFilterBinding
import unnamed.DashboardViewModel2
import unnamed.FragmentUtils
import unnamed.ProductFilterCategoryFragmentArgs
import unnamed.click

@AndroidEntryPoint(BaseFragment::class)
class ProductFilterCategoryFragment
    : Hilt_ProductFilterCategoryFragment<DashboardViewModel2, CategoryFilterBinding>(
    R.layout.fragment_product_filter_category, DashboardViewModel2::class.java
) {
    private lateinit var adapter: CategoryAdapter
    val navArgs: ProductFilterCategoryFragmentArgs by navArgs()

    override fun setupUi() {
        // Separate copies are needed because the adapter callback mutates the pending filter's
        // categories, which must not alter the applied baseline. A null action leaves both
        // view-model filters as they were.
        navArgs.state.action?.copy()?.let { viewModel.pendingFilter = it }
        navArgs.state.action?.copy()?.let { viewModel.appliedFilter = it }
        // Each change in the list replaces the whole pending category list, then re-checks whether
        // Apply should be enabled.
        adapter = CategoryAdapter { selected ->
            viewModel.pendingFilter.categories = selected
            updateApplyButton()
        }
        binding.rvCategories.adapter = adapter
        // The account's categories, with the filter's ones ticked.
        viewModel.dashboardData.observe(viewLifecycleOwner) { result ->
            result?.accountInfo?.categoryList?.let { categories ->
                adapter.setData(categories, viewModel.pendingFilter.categories.map { it.id }.toSet())
            }
        }
        binding.btnCategoryClose.click(500L) { findNavController().navigateUp() }
        binding.btnCategoryApply.click(500L) {
            FragmentUtils.setSavedState(this, viewModel.pendingFilter.copy(), "product_filter_updated")
            findNavController().navigateUp()
        }
        // Sets the initial state, so Apply starts disabled until the selection differs from the
        // applied one.
        updateApplyButton()
    }

    // Categories with a null id count as 0 in this comparison.
    private fun updateApplyButton() {
        // Selections are compared regardless of their order: ids [2, 1] and [1, 2] both sort to
        // [1, 2], so Apply stays disabled.
        binding.btnCategoryApply.isEnabled =
            viewModel.pendingFilter.categories.map { it.id ?: 0 }.sorted() != viewModel.appliedFilter.categories.map { it.id ?: 0 }.sorted()
    }
}
