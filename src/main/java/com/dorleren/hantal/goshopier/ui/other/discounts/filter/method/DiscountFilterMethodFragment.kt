/*
 * Lets the user choose one discount method option from a group of tagged radio views and return
 * the edited filter to the previous screen. setupUi copies the incoming filter into activeFilter,
 * which the selection edits, and into pendingFilter, the baseline. It then derives the initial tag
 * from activeFilter and selects it. Each click passes the view's tag to checkMethodButton, which
 * maps the tag to a method and an audience in activeFilter, checks that view, unchecks the rest
 * and refreshes the confirm button. Confirming stores activeFilter in the previous back stack
 * entry's saved state and navigates up.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.filter.method

import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.DiscountFilterAction
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DiscountFilterMethodArgs
import unnamed.DiscountFilterMethodBinding
import unnamed.DiscountFilterHolder
import com.dorleren.hantal.goshopier.core.BaseFragment
import unnamed.debounceClick

@AndroidEntryPoint(BaseFragment::class)
class DiscountFilterMethodFragment : Hilt_DiscountFilterMethodFragment<DiscountFilterHolder, DiscountFilterMethodBinding>(
    R.layout.fragment_discount_filter_method,
    DiscountFilterHolder::class.java
) {

    private val navArgs by navArgs<DiscountFilterMethodArgs>()

    /**
     * Updates apply button state
     */
    fun updateApplyEnabled() {
        binding.confirmButton.isEnabled = viewModel.run {
            // Enabled only when the filter differs from the baseline and a method is set.
            activeFilter != pendingFilter
        } == true && viewModel.run {
            activeFilter.discountMethod != null
        } == true
    }

    /**
     * method button listener
     */
    fun checkMethodButton(tag: String) {
        // Keeps a single selection: the view whose tag matches is checked and every other
        // RadioButtonTextView is unchecked.
        binding.methodGroup.children.forEach {
            val radioTextView = it as? RadioButtonTextView
            // A child that is not a RadioButtonTextView gives null here, so it falls into the else
            // branch, where the safe call does nothing.
            if (radioTextView?.tag == tag) {
                // A view that is already checked is left alone, so clicking it again does not
                // rewrite the filter.
                if (radioTextView != null && !radioTextView.checked) {
                    // Update active filter method
                    viewModel.activeFilter?.discountMethod = when (tag) {
                        // The shop app tag falls into else and gets COUPON, and the audience below
                        // becomes SHOP_APP only for that tag, so shop app means coupon method with
                        // SHOP_APP audience.
                        getString(R.string.tag_discount_filter_method_coupon) -> {
                            Constants.DiscountMethod.COUPON
                        }
                        getString(R.string.tag_discount_filter_method_automatic) -> {
                            Constants.DiscountMethod.AUTOMATIC
                        }
                        else -> {
                            Constants.DiscountMethod.COUPON
                        }
                    }

                    // Update active filter audience
                    viewModel.activeFilter?.discountAudience =
                        when (tag) {
                            getString(R.string.tag_discount_filter_method_shop_app) -> {
                                Constants.DiscountAudience.SHOP_APP
                            }
                            else -> {
                                Constants.DiscountAudience.NORMAL
                            }
                        }

                    radioTextView.checked = true
                }
            } else {
                radioTextView?.checked = false
            }
        }
        updateApplyEnabled()
    }

    override fun setupUi() {
        navArgs.state.action?.let {
            viewModel.activeFilter = it.copy()
        }

        navArgs.state.action?.let {
            viewModel.pendingFilter = it.copy()
        }

        // Updates apply button state
        updateApplyEnabled()

        // Initial check
        viewModel.activeFilter?.run {
            // Reverses checkMethodButton's mapping: a SHOP_APP audience wins over the method, then
            // AUTOMATIC, and anything else, including a null method, selects coupon.
            val t = viewModel.activeFilter?.discountAudience
            val tag = when {
                (t == Constants.DiscountAudience.SHOP_APP) -> {
                    getString(R.string.tag_discount_filter_method_shop_app)
                }
                viewModel.activeFilter?.discountMethod == Constants.DiscountMethod.AUTOMATIC -> {
                    getString(R.string.tag_discount_filter_method_automatic)
                }
                else -> {
                    getString(R.string.tag_discount_filter_method_coupon)
                }
            }

            // If the matching view is not yet checked, this also writes method and audience back
            // into activeFilter; e.g. a null method becomes COUPON with NORMAL audience, which can
            // make it differ from pendingFilter and enable confirm.
            checkMethodButton(tag)
        }

        // Method group listeners
        binding.methodGroup.children.forEach {
            (it as? RadioButtonTextView)?.run {
                it.debounceClick(300L) {
                    // Inside run, tag is this view's own tag, so each view reports its own option.
                    checkMethodButton(tag.toString())
                }
            }
        }

        /**
         * Sets mini toolbar'a listener ekler
         */
        binding.backButton.debounceClick(500L) {
            findNavController().navigateUp()
        }

        binding.confirmButton.debounceClick(500L) {
            // The edited filter goes back to the menu, which shows it.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("discount_filter_updated", viewModel.activeFilter)

            findNavController().navigateUp()
        }

        // Every child of the method group must be a RadioButtonTextView
        binding.methodGroup.children.forEach {
            // The hard cast throws ClassCastException during setup for any other view type,
            // whereas the loops above skip such children through as?.
            it as RadioButtonTextView
        }
    }
}
