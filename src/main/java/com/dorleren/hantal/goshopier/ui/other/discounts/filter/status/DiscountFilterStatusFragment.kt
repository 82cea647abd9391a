package com.dorleren.hantal.goshopier.ui.other.discounts.filter.status

import androidx.core.view.children
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.DiscountStatus
import com.dorleren.hantal.goshopier.ui.main.MainActivityEvent
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DiscountFilterStatusFragmentArgs
import unnamed.DiscountFilterViewModel
import unnamed.FragmentDiscountFilterStatusBinding
import unnamed.setOnSingleClickListener

@AndroidEntryPoint
class DiscountFilterStatusFragment : BaseFragment<DiscountFilterViewModel, FragmentDiscountFilterStatusBinding>(
    R.layout.fragment_discount_filter_status,
    DiscountFilterViewModel::class.java,
) {
    private val args: DiscountFilterStatusFragmentArgs by navArgs()

    override fun setupUi() {
        initializeDiscountFilterStatus()

        setupClickListeners()
        setupStatusSelectionListeners()
        // Must run after the listeners are set and while every button is unchecked, because
        // updateStatusSelection toggles the matching button rather than setting it.
        setupSelectedRadioButton()

        // Every child of the status group is expected to be a RadioButtonTextView
        binding.statusGroup.children.forEach { it as RadioButtonTextView }
    }

    private fun initializeDiscountFilterStatus() {
        args.state.action?.copy()?.let { binding.viewModel?.appliedDiscountFilter = it }
        args.state.action?.copy()?.let { binding.viewModel?.draftDiscountFilter = it }

        updateButtonState()
    }

    private fun setupClickListeners() {
        binding.backButton.setOnSingleClickListener(500L) {
            dispatchMainEvent(MainActivityEvent.DiscountFilter.Back)
        }

        binding.confirmButton.setOnSingleClickListener(500L) {
            dispatchMainEvent(MainActivityEvent.DiscountFilter.Confirm)
        }
    }

    private fun setupStatusSelectionListeners() {
        val buttons = binding.statusGroup.children
            .filterIsInstance<RadioButtonTextView>()

        buttons.forEach { radioButton ->
            radioButton.setOnSingleClickListener(300L) {
                // Each button's tag must be a String, or this cast throws.
                updateStatusSelection(radioButton.tag as String)
            }
        }
    }

    private fun updateStatusSelection(selectedTag: String) {
        binding.statusGroup.children
            .filterIsInstance<RadioButtonTextView>()
            .forEach { radioButton ->
                if (radioButton.tag == selectedTag) {
                    // Tapping the checked button again unchecks it and clears the status, so
                    // having no selection is allowed.
                    val newChecked = !radioButton.isChecked

                    if (newChecked) {
                        // A tag that matches none of these resources stores null.
                        binding.viewModel?.appliedDiscountFilter?.discountStatus = when (selectedTag) {
                            getString(R.string.tag_discount_filter_status_enabled) -> DiscountStatus.ENABLED
                            getString(R.string.tag_discount_filter_status_disabled) -> DiscountStatus.DISABLED
                            getString(R.string.tag_discount_filter_status_invalid) -> DiscountStatus.INVALID
                            getString(R.string.tag_discount_filter_status_out_of_stock) -> DiscountStatus.OUT_OF_STOCK
                            else -> null
                        }
                    } else {
                        binding.viewModel?.appliedDiscountFilter?.discountStatus = null
                    }

                    radioButton.isChecked = newChecked
                } else {
                    // Every other button is unchecked, so at most one stays checked.
                    radioButton.isChecked = false
                }
            }

        updateButtonState()
    }

    /**
     * Confirm is enabled only when the status differs from the draft. A null view model leaves it
     * disabled.
     */
    private fun updateButtonState() {
        binding.confirmButton.isEnabled = binding.viewModel?.let { model ->
            model.appliedDiscountFilter?.discountStatus !=
                model.draftDiscountFilter?.discountStatus
        } == true
    }

    private fun setupSelectedRadioButton() {
        if (binding.viewModel?.appliedDiscountFilter != null) {
            // status.tagId must resolve to the same string as a button's tag for that button to be
            // shown checked.
            binding.viewModel?.appliedDiscountFilter?.discountStatus?.let { status ->
                updateStatusSelection(getString(status.tagId))
            }
        }
    }
}
