/*
 * Lets the user pick at most one discount status for a discount filter received through navigation
 * arguments, using a group of tagged RadioButtonTextView children, and returns the edited filter
 * to the previous screen. As on the quantity screen, two separate copies of the incoming filter go
 * into the shared view model. Taps change only the applied copy, and the confirm button is enabled
 * only while its status differs from the draft's.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.filter.status

import androidx.core.view.children
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.DiscountStatus
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DiscountFilterStatusFragmentArgs
import unnamed.DiscountFilterViewModel
import unnamed.FragmentDiscountFilterStatusBinding
import unnamed.debounceClick

@AndroidEntryPoint(BaseFragment::class)
class DiscountFilterStatusFragment : Hilt_DiscountFilterStatusFragment<DiscountFilterViewModel, FragmentDiscountFilterStatusBinding>(
    R.layout.fragment_discount_filter_status,
    DiscountFilterViewModel::class.java,
) {
    private val args: DiscountFilterStatusFragmentArgs by navArgs()

    override fun setupUi() {
        initializeDiscountFilterStatus()

        setupClickListeners()
        setupStatusSelectionListeners()
        // This comes after initialisation and after the listeners are set up, because it reads the
        // applied filter and reuses the same selection routine that handles taps.
        setupSelectedRadioButton()

        // Every child of the status group is expected to be a RadioButtonTextView
        binding.statusGroup.children.forEach { it as RadioButtonTextView }
    }

    private fun initializeDiscountFilterStatus() {
        args.state.action?.copy()?.let { viewModel.appliedDiscountFilter = it }
        args.state.action?.copy()?.let { viewModel.draftDiscountFilter = it }

        // The two copies start out equal, so this call normally leaves the confirm button
        // disabled.
        updateButtonState()
    }

    private fun setupClickListeners() {
        binding.backButton.debounceClick(500L) {
            findNavController().navigateUp()
        }

        // The edited filter goes back to the menu, which shows it.
        binding.confirmButton.debounceClick(500L) {
            findNavController().previousBackStackEntry?.savedStateHandle?.set("discount_filter_updated", viewModel.appliedDiscountFilter)
            findNavController().navigateUp()
        }
    }

    private fun setupStatusSelectionListeners() {
        val buttons = binding.statusGroup.children
            .filterIsInstance<RadioButtonTextView>()

        buttons.forEach { radioButton ->
            radioButton.debounceClick(300L) {
                // Each button's tag must be a String, or this cast throws on a tap.
                updateStatusSelection(radioButton.tag as String)
            }
        }
    }

    private fun updateStatusSelection(selectedTag: String) {
        binding.statusGroup.children
            .filterIsInstance<RadioButtonTextView>()
            .forEach { radioButton ->
                if (radioButton.tag == selectedTag) {
                    // Tapping the button that is already checked unchecks it and clears the
                    // status, so a status filter can be removed again.
                    val newChecked = !radioButton.checked

                    if (newChecked) {
                        // The tag is compared with string resources to pick the status. A tag that
                        // matches none of them stores null.
                        viewModel.appliedDiscountFilter?.discountStatus = when (selectedTag) {
                            getString(R.string.tag_discount_filter_status_enabled) -> DiscountStatus.ENABLED
                            getString(R.string.tag_discount_filter_status_disabled) -> DiscountStatus.DISABLED
                            getString(R.string.tag_discount_filter_status_invalid) -> DiscountStatus.INVALID
                            getString(R.string.tag_discount_filter_status_out_of_stock) -> DiscountStatus.OUT_OF_STOCK
                            else -> null
                        }
                    } else {
                        viewModel.appliedDiscountFilter?.discountStatus = null
                    }

                    radioButton.checked = newChecked
                } else {
                    // Every other button is unchecked, which keeps at most one status selected
                    // across the group.
                    radioButton.checked = false
                }
            }

        updateButtonState()
    }

    private fun updateButtonState() {
        // For example, if the draft status is null and the user selects the enabled status, the
        // button is enabled. Tapping that same button again returns the status to null and
        // disables it.
        binding.confirmButton.isEnabled = viewModel.let { model ->
            model.appliedDiscountFilter?.discountStatus !=
                model.draftDiscountFilter?.discountStatus
        } == true
    }

    private fun setupSelectedRadioButton() {
        if (viewModel.appliedDiscountFilter != null) {
            // The status's tagId resolves to the matching button tag. When that button starts
            // unchecked, the selection routine checks it and stores the same status again, so the
            // confirm button stays disabled.
            viewModel.appliedDiscountFilter?.discountStatus?.let { status ->
                updateStatusSelection(getString(status.tagId))
            }
        }
    }
}
