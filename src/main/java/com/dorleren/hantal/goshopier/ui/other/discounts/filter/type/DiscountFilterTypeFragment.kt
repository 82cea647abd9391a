/*
 * Lets the user choose at most one discount type for the discount filter. Before the screen edits
 * anything, the filter received through the navigation state is copied into the view model twice.
 * appliedDiscountFilter takes the user's edits, and draftDiscountFilter keeps the received value
 * for comparison. Tapping a radio row goes through selectType, which rewrites the type and the
 * checks, and then updateApplyEnabled refreshes the action button.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.filter.type

import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.DiscountType
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DiscountFilterTypeFragmentArgs
import unnamed.DiscountFilterViewModel
import unnamed.ListItemBinding
import unnamed.debounceClick

@AndroidEntryPoint(BaseFragment::class)
class DiscountFilterTypeFragment : Hilt_DiscountFilterTypeFragment<DiscountFilterViewModel, ListItemBinding>(
    R.layout.fragment_discount_filter_type,
    DiscountFilterViewModel::class.java
) {

    private val args by navArgs<DiscountFilterTypeFragmentArgs>()

    override fun setupUi() {
        // Each field gets its own copy() of the received action. When no action arrives, the view
        // model keeps whatever filters it already holds.
        args.state.action?.let { viewModel.appliedDiscountFilter = it.copy() }
        args.state.action?.let { viewModel.draftDiscountFilter = it.copy() }
        updateApplyEnabled()

        // selectType on an unchecked row checks it and sets the type again from the row's tag, so
        // the screen opens showing the received type.
        if (viewModel.appliedDiscountFilter.discountType != null) {
            val typeTag =
                getString(viewModel.appliedDiscountFilter.discountType!!.tagId)
            selectType(typeTag)
        }

        binding.contentLayout.children.forEach { child ->
            if (child is RadioButtonTextView) {
                child.debounceClick(300L) {
                    selectType(child.tag as String)
                }
            }
        }

        binding.iconView.debounceClick(500L) {
            findNavController().popBackStack()
        }

        // The edited filter goes back to the menu, which shows it.
        binding.actionButton.debounceClick(500L) {
            findNavController().previousBackStackEntry?.savedStateHandle?.set("discount_filter_updated", viewModel.appliedDiscountFilter)
            findNavController().popBackStack()
        }

        // Every child of the content layout is expected to be a RadioButtonTextView
        binding.contentLayout.children.forEach { child ->
            child as RadioButtonTextView
        }
    }

    /**
     * This toggles the row whose tag equals type and unchecks every other row. For example, with
     * FIXED checked, tapping the percentage row sets PERCENTAGE. Tapping that row again clears the
     * type to null and leaves nothing checked. A tag that matches none of the three strings also
     * gives null.
     */
    fun selectType(type: String) {
        binding.contentLayout.children.forEach {
            if (it is RadioButtonTextView && it.tag == type) {
                if (it.checked) {
                    viewModel.appliedDiscountFilter.discountType = null
                } else {
                    viewModel.appliedDiscountFilter.discountType =
                        when {
                            type == getString(R.string.tag_discount_filter_type_fixed)
                            -> DiscountType.FIXED_PRICE
                            type == getString(R.string.tag_discount_filter_type_percentage)
                            -> DiscountType.PERCENTAGE
                            type == getString(R.string.tag_discount_filter_type_x_y)
                            -> DiscountType.X_Y
                            else -> null
                        }
                }

                it.checked = !it.checked

            } else {
                if (it is RadioButtonTextView) {
                    it.checked = false
                }
            }
        }
        updateApplyEnabled()
    }

    /**
     * The button is enabled only when the type differs from the received one. For example, with
     * draft FIXED and the user choosing nothing, it is enabled; choosing FIXED again disables it.
     */
    fun updateApplyEnabled() {
        binding.actionButton.isEnabled = viewModel.run {
            appliedDiscountFilter.discountType != draftDiscountFilter.discountType
        }
    }
}
