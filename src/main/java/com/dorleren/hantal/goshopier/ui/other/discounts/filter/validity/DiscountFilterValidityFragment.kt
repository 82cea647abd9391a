package com.dorleren.hantal.goshopier.ui.other.discounts.filter.validity

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import org.threeten.bp.LocalDate
import unnamed.DiscountFilterValidityFragmentArgs
import unnamed.FilterViewModel
import unnamed.ItemViewBinding
import unnamed.formatWithPattern
import unnamed.setActionResult
import unnamed.setOnDebounceClickListener

class DiscountFilterValidityFragment : BaseFragment<FilterViewModel, ItemViewBinding>(
    R.layout.fragment_discount_filter_validity,
    FilterViewModel::class.java
) {

    private val args by navArgs<DiscountFilterValidityFragmentArgs>()

    override fun setupUi() {
        // The screen edits current, while original keeps the received dates for updateSaveEnabled.
        args.state.action?.let { binding.item?.current = it.copy() }
        args.state.action?.let { binding.item?.original = it.copy() }
        binding.imageView.setOnDebounceClickListener(500L) {
            findNavController().popBackStack()
        }

        // Going through the setters fills the labels and refreshes the enabled state of both
        // buttons.
        binding.item?.current?.startValidityDateTime?.let { startDate ->
            setStartDate(startDate)
        }

        binding.item?.current?.endValidityDateTime?.let { endDate ->
            setEndDate(endDate)
        }

        // secondHint shows the start date and opens its calendar, and firstHint does the same for
        // the end date.
        binding.secondHint.setOnDebounceClickListener(500L) {
            findNavController().navigate(
                R.id.action_discount_filter_validity_to_discount_filter_start_date_calendar
            )
        }

        binding.firstHint.setOnDebounceClickListener(500L) {
            findNavController().navigate(
                R.id.action_discount_filter_validity_to_discount_filter_end_date_calendar
            )
        }

        // After the setters run with null, the labels are empty and Reset is disabled. Save is
        // enabled only if original had a date.
        binding.textView.setOnDebounceClickListener(500L) {
            binding.item?.current?.run {
                startValidityDateTime = null
                endValidityDateTime = null
            }
            setStartDate(null)
            setEndDate(null)
        }

        binding.actionButton.setOnDebounceClickListener(500L) {
            binding.item?.current?.let {
                findNavController().setActionResult(it)
                findNavController().popBackStack()
            }
        }
    }

    /**
     * The pattern gives the day without a leading zero, the full month name and a four-digit year.
     * A null date clears the label.
     */
    fun setStartDate(date: LocalDate?) {
        binding.secondHint.text =
            date?.formatWithPattern("d MMMM yyyy")
        binding.item?.current?.startValidityDateTime = date
        updateResetEnabled()
        updateSaveEnabled()
    }

    fun setEndDate(date: LocalDate?) {
        binding.firstHint.text =
            date?.formatWithPattern("d MMMM yyyy")
        binding.item?.current?.endValidityDateTime = date
        updateResetEnabled()
        updateSaveEnabled()
    }

    fun updateResetEnabled() {
        // Reset is enabled while at least one date is set.
        binding.textView.isEnabled = binding.item?.run {
            current!!.startValidityDateTime != null || current!!.endValidityDateTime != null
        } ?: false
    }

    fun updateSaveEnabled() {
        // Save is enabled when either date differs from original, so picking the same dates again
        // leaves it off.
        binding.actionButton.isEnabled = binding.item?.run {
            current!!.startValidityDateTime != original!!.startValidityDateTime
                    || current!!.endValidityDateTime != original!!.endValidityDateTime
        } ?: false
    }
}
