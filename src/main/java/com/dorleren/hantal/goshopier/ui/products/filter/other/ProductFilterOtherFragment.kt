package com.dorleren.hantal.goshopier.ui.products.filter.other

import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.iterator
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseFragment
import unnamed.FragmentProductFilterOtherBinding
import unnamed.ProductFilterOtherFragmentArgs
import unnamed.ProductFilterViewModel
import unnamed.clickWithDebounce

@AndroidEntryPoint
class ProductFilterOtherFragment :
    BaseFragment<ProductFilterViewModel, FragmentProductFilterOtherBinding>(
        R.layout.fragment_product_filter_other, ProductFilterViewModel::class.java
    ) {

    val navArgs by navArgs<ProductFilterOtherFragmentArgs>()

    override fun setupUi() {
        // The second copy() keeps secondaryFilter as the unchanged baseline for
        // updateApplyEnabled.
        navArgs.state.action?.run { binding.model?.primaryFilter = copy() }
        navArgs.state.action?.run { binding.model?.secondaryFilter = copy() }

        // Toggle every option whose tag matches one of the already selected filters
        binding.model?.primaryFilter?.other?.map { it.tagId }?.map { getString(it) }?.forEach { tag ->
            binding.optionsGroup.iterator().forEach {
                // View tags are matched against the string resource behind each tagId.
                if (it is RadioButtonTextView && it.getTag() == tag) {
                    it.setChecked(!it.checked)
                }
            }

            // This runs once per selected tag. When other is null or empty, the button keeps its
            // layout state.
            updateApplyEnabled()
        }

        binding.optionsGroup.children.forEach { child ->
            val radioButton = child as? RadioButtonTextView
            // Options use a shorter 300 ms debounce than the 500 ms navigation buttons.
            radioButton?.clickWithDebounce(debounce = 300L) {
                radioButton.setChecked(!radioButton.checked)
                updateApplyEnabled()
            }
        }

        binding.iconView.clickWithDebounce(debounce = 500L) {
            findNavController().navigateUp()
        }

        binding.submitButton.clickWithDebounce(debounce = 500L) {
            binding.model?.primaryFilter?.let {
                setFragmentResult("product_filter", bundleOf("product_filter" to it))
            }
            findNavController().navigateUp()
        }
    }

    fun updateApplyEnabled() {
        binding.submitButton.isEnabled = binding.model?.let {
            // Apply is enabled only when the option lists are not equal. A null model disables it.
            it.primaryFilter.other != it.secondaryFilter.other
        } == true
    }
}
