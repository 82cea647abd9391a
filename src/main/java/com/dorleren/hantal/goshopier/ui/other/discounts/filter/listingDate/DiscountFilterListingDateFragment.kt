/*
 * Lets the user pick a start and end listing date for a discount filter and send the edited filter
 * back to the previous screen. setupUi copies the incoming filter twice: activeFilter is the copy
 * the pickers and the clear button edit, and pendingFilter is kept unchanged as the baseline. Each
 * date setter writes the label and activeFilter, then recomputes both buttons. The clear button
 * depends on activeFilter alone, and the apply button on how activeFilter differs from
 * pendingFilter. Applying stores activeFilter in the previous back stack entry's saved state and
 * navigates up.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.filter.listingDate

import android.app.DatePickerDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.DiscountFilterAction
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.LocalDate
import unnamed.DiscountFilterHolder
import unnamed.DiscountFilterListingDateArgs
import unnamed.ItemBindingBase
import unnamed.debounceClick
import unnamed.withPattern
import com.dorleren.hantal.goshopier.core.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class DiscountFilterListingDateFragment : Hilt_DiscountFilterListingDateFragment<DiscountFilterHolder, ItemBindingBase>(
    R.layout.fragment_discount_filter_listing_date,
    DiscountFilterHolder::class.java
) {

    private val navArgs by navArgs<DiscountFilterListingDateArgs>()

    /**
     * Updates apply button state
     */
    fun updateApplyEnabled() {
        // Enabled only when either date differs from the baseline; e.g. with a baseline start of
        // null, picking a start date turns it on and clearing it again turns it off.
        binding.actionButton.isEnabled = viewModel.run {
            activeFilter.startCreatedDateTime != pendingFilter.startCreatedDateTime
                    || activeFilter.endCreatedDateTime != pendingFilter.endCreatedDateTime
        } == true
    }

    /**
     * Updates clear button state
     */
    fun updateClearEnabled() {
        // Reads activeFilter only, so it stays enabled while any date is set, even when both dates
        // match the baseline.
        binding.removeFilter.isEnabled = viewModel.run {
            activeFilter.startCreatedDateTime != null || activeFilter.endCreatedDateTime != null
        } == true
    }

    /**
     * Sets end date
     */
    fun setEndDate(endDate: LocalDate?) {
        // A null date sets the label text to null, which empties it.
        binding.endDate.text = endDate?.let { it.withPattern("d MMMM yyyy") }
        // Must run before the two updates below, because both read activeFilter.
        viewModel.activeFilter.endCreatedDateTime = endDate
        updateClearEnabled()
        updateApplyEnabled()
    }

    /**
     * Sets start date
     */
    fun setStartDate(startDate: LocalDate?) {
        binding.startDate.text = startDate?.let { it.withPattern("d MMMM yyyy") }
        viewModel.activeFilter.startCreatedDateTime = startDate
        updateClearEnabled()
        updateApplyEnabled()
    }

    override fun setupUi() {
        // Both copies come from the same action, so edits to activeFilter leave pendingFilter as
        // the comparison baseline; with no action, the view model's existing filters are kept.
        navArgs.state.action?.let {
            viewModel.activeFilter = it.copy()
        }

        navArgs.state.action?.let {
            viewModel.pendingFilter = it.copy()
        }

        /**
         * Sets mini toolbar'a listener ekler
         */
        binding.backIcon.debounceClick(500L) {
            findNavController().navigateUp()
        }

        // Sets start end values
        viewModel.activeFilter.startCreatedDateTime?.let {
            // Only non-null dates go through the setter, which formats the label and refreshes
            // both buttons.
            setStartDate(it)
        }
        viewModel.activeFilter.endCreatedDateTime?.let {
            setEndDate(it)
        }

        binding.startDate.debounceClick(500L) {
            // With no date chosen, the picker opens on today.
            val date = viewModel.activeFilter.startCreatedDateTime ?: LocalDate.now()
            // DatePickerDialog months start at 0 and LocalDate months at 1, so March (monthValue
            // 3) is passed as 2, and a picked month of 2 is turned back into 3 in the callback.
            DatePickerDialog(
                requireContext(),
                { _, year, month, dayOfMonth -> setStartDate(LocalDate.of(year, month + 1, dayOfMonth)) },
                date.year,
                date.monthValue - 1,
                date.dayOfMonth
            ).show()
        }

        binding.endDate.debounceClick(500L) {
            val date = viewModel.activeFilter.endCreatedDateTime ?: LocalDate.now()
            DatePickerDialog(
                requireContext(),
                { _, year, month, dayOfMonth -> setEndDate(LocalDate.of(year, month + 1, dayOfMonth)) },
                date.year,
                date.monthValue - 1,
                date.dayOfMonth
            ).show()
        }

        binding.removeFilter.debounceClick(500L) {
            // Clearing both dates goes through the setters, so the labels and both buttons
            // refresh; apply turns on if the baseline had any date.
            setStartDate(null)
            setEndDate(null)
        }

        binding.actionButton.debounceClick(500L) {
            // The edited filter goes back to the menu, which shows it, before leaving.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("discount_filter_updated", viewModel.activeFilter)
            findNavController().navigateUp()
        }
    }
}
