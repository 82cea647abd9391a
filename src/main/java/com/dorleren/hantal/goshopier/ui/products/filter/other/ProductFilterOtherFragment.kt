/*
 * Lets the user toggle the "other" options of a product filter and hand the result back on submit.
 * Each RadioButtonTextView in optionsGroup is mapped to a ProductOtherFilter entry by its tag.
 * Taps edit the option list of the pending copy in the shared view model. Submit stores a copy of
 * pendingFilter under "product_filter_updated" and navigates up.
 */
package com.dorleren.hantal.goshopier.ui.products.filter.other

import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.ProductOtherFilter
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentUtils
import unnamed.ProductFilterHolder
import unnamed.ProductFilterOtherBinding
import unnamed.ProductFilterOtherFragmentArgs
import unnamed.click

@AndroidEntryPoint(BaseFragment::class)
class ProductFilterOtherFragment :
    Hilt_ProductFilterOtherFragment<ProductFilterHolder, ProductFilterOtherBinding>(
        R.layout.fragment_product_filter_other, ProductFilterHolder::class.java
    ) {

    /**
     * When the action is null, both view-model filters keep their earlier values.
     */
    val navArgs by navArgs<ProductFilterOtherFragmentArgs>()

    override fun setupUi() {
        // The second copy keeps selectedFilter as the unchanged baseline for updateApplyEnabled.
        navArgs.state.action?.run { viewModel.pendingFilter = copy() }
        navArgs.state.action?.run { viewModel.selectedFilter = copy() }

        // Options are matched by their tags; each tap adds or removes its option.
        binding.optionsGroup.children.forEach { child ->
            val radioButton = child as? RadioButtonTextView ?: return@forEach
            // first throws if a tag matches no entry's tag string; when several entries match, the
            // earliest one wins.
            val option = ProductOtherFilter.entries.first { getString(it.tagId) == radioButton.tag }
            radioButton.checked = option in viewModel.pendingFilter.other
            radioButton.click(300L) {
                radioButton.checked = !radioButton.checked
                // Rebuilding from entries keeps the list in declaration order without duplicates;
                // with entries A, B, C and other = [C], checking A gives [A, C].
                viewModel.pendingFilter.other = ProductOtherFilter.entries.filter { it == option && radioButton.checked || it != option && it in viewModel.pendingFilter.other }
                updateApplyEnabled()
            }
        }
        // Sets the initial state of submit.
        updateApplyEnabled()

        binding.iconView.click(500L) { findNavController().navigateUp() }
        binding.submitButton.click(500L) {
            // The copy is stored rather than pendingFilter itself.
            FragmentUtils.setSavedState(this, viewModel.pendingFilter.copy(), "product_filter_updated")
            findNavController().navigateUp()
        }
    }

    fun updateApplyEnabled() {
        // Apply is enabled only when the option sets differ.
        binding.submitButton.isEnabled = viewModel.pendingFilter.other.toSet() != viewModel.selectedFilter.other.toSet()
    }
}
