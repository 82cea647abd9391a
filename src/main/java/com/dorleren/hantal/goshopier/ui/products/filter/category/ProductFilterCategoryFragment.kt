package com.dorleren.hantal.goshopier.ui.products.filter.category

import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants.KEY_PRODUCT_FILTER_BUNDLE
import com.dorleren.hantal.goshopier.ui.products.filter.ProductFilterState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseFragment
import unnamed.CategoryAdapter
import unnamed.CategoryFilterBinding
import unnamed.CategoryFragmentArgs
import unnamed.ClickDebouncer
import unnamed.ProductFilterCategoryViewModel

@AndroidEntryPoint
class ProductFilterCategoryFragment
    : BaseFragment<ProductFilterCategoryViewModel, CategoryFilterBinding>(
    R.layout.fragment_product_filter_category, ProductFilterCategoryViewModel::class.java
) {
    private lateinit var adapter: CategoryAdapter
    val navArgs: CategoryFragmentArgs by navArgs()
    override fun setupUi() {
        // Separate copies keep the pending edits apart from the applied baseline compared in
        // updateApplyButton.
        navArgs.state.action?.copy()?.let {
            binding.vm?.pendingFilter = it
        }
        navArgs.state.action?.copy()?.let {
            binding.vm?.appliedFilter = it
        }
        // Runs on every selection change, so the Apply button tracks the current choices.
        adapter = CategoryAdapter {
            updateApplyButton()
        }
        binding.rvCategories.adapter = adapter
        // Each emission replaces the whole list, hence the full notifyDataSetChanged.
        binding.vm?.dashboardData?.observe(viewLifecycleOwner) { result ->
            result.data?.data?.catalogData?.let {
                adapter.setData(it.categories.values.toList())
                adapter.notifyDataSetChanged()
            }
        }
        // Close also sends the pending filter as the result, the same as Apply.
        ClickDebouncer.debounce(binding.btnCategoryClose, 500L) {
            setMultiNavigationResult(
                key = KEY_PRODUCT_FILTER_BUNDLE,
                result = ProductFilterState(action = binding.vm?.pendingFilter)
            )
        }
        ClickDebouncer.debounce(binding.btnCategoryApply, 500L) {
            setMultiNavigationResult(
                key = KEY_PRODUCT_FILTER_BUNDLE,
                result = ProductFilterState(action = binding.vm?.pendingFilter)
            )
        }
    }

    private fun updateApplyButton() {
        // Selections are compared regardless of their order
        binding.btnCategoryApply.isEnabled =
            binding.vm?.pendingFilter?.categories?.sortedBy {
                // For example, ids [2, 1] and [1, 2] both sort to [1, 2], so Apply stays disabled.
                it.categoryId
            } != binding.vm?.appliedFilter?.categories?.sortedBy {
                it.categoryId
            }
    }
}
