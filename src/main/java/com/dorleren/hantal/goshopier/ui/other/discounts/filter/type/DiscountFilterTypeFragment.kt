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
import unnamed.FilterTypeViewModel
import unnamed.ListItemBinding
import unnamed.setActionResult
import unnamed.setOnDebounceClickListener

@AndroidEntryPoint
class DiscountFilterTypeFragment : BaseFragment<FilterTypeViewModel, ListItemBinding>(
    R.layout.fragment_discount_filter_type,
    FilterTypeViewModel::class.java
) {

    private val args by navArgs<DiscountFilterTypeFragmentArgs>()

    override fun setupUi() {
        // selectType edits current, while original keeps the received values so updateApplyEnabled
        // can tell whether anything changed.
        args.state.action?.let { binding.controller?.current = it.copy() }
        args.state.action?.let { binding.controller?.original = it.copy() }
        // Once a controller is bound, current and original must both be set, since
        // updateApplyEnabled dereferences them with !!.
        updateApplyEnabled()

        if (binding.controller?.current != null
            && binding.controller?.current?.discountType != null
        ) {
            val typeTag =
                getString(binding.controller!!.current!!.discountType!!.tagId)
            // The matching button starts unchecked, so this toggle checks it and stores the same
            // type again, which leaves Apply disabled.
            selectType(typeTag)
        }

        binding.contentLayout.children.forEach { child ->
            if (child is RadioButtonTextView) {
                // The debounce stops a quick double tap from checking and then unchecking the same
                // button.
                child.setOnDebounceClickListener(300L) {
                    selectType(child.tag as String)
                }
            }
        }

        binding.iconView.setOnDebounceClickListener(500L) {
            findNavController().popBackStack()
        }

        binding.actionButton.setOnDebounceClickListener(500L) {
            binding.controller?.current?.let {
                findNavController().setActionResult(it)
                findNavController().popBackStack()
            }
        }

        // Every child of the content layout is expected to be a RadioButtonTextView
        binding.contentLayout.children.forEach { child ->
            child as RadioButtonTextView
        }
    }

    /**
     * Tapping the checked button clears the type. Tapping another button checks it and unchecks
     * the rest. A tag that matches none of the three strings checks the button but stores null.
     */
    fun selectType(type: String) {
        binding.contentLayout.children.forEach {
            if (it is RadioButtonTextView && it.tag == type) {
                if (it.checked) {
                    binding.controller?.current?.discountType = null
                } else {
                    binding.controller?.current?.discountType =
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

                // The button is flipped only after the type is chosen, because that choice reads
                // the state from before the tap.
                it.checked = !it.checked

            } else {
                if (it is RadioButtonTextView) {
                    it.checked = false
                }
            }
        }
        updateApplyEnabled()
    }

    fun updateApplyEnabled() {
        binding.actionButton.isEnabled = binding.controller?.run {
            // If original is PERCENTAGE, re-selecting PERCENTAGE leaves Apply off, while
            // unchecking it (null) turns Apply on.
            current!!.discountType != original!!.discountType
        } ?: false
    }
}
