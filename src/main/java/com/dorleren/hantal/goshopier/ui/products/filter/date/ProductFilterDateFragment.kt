/*
 * Lets the user edit the start and end of a date filter on a working copy held in the shared view
 * model, then hand it back on confirm. setupUi seeds pendingFilter and selectedFilter from the
 * navigation state and shows the current dates. Each date row opens a bottom-sheet picker, and the
 * picked day goes through setStartDate or setEndDate. Those setters update the row text and the
 * pending filter, then refresh both button states. Confirm stores a copy of pendingFilter as saved
 * state under "product_filter_updated" and navigates up.
 */
package com.dorleren.hantal.goshopier.ui.products.filter.date

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.LocalDate
import unnamed.FragmentUtils
import unnamed.InputFormBinding
import unnamed.ProductFilterDateFragmentArgs
import unnamed.ProductFilterHolder
import unnamed.click
import unnamed.formatWithPattern

/** The listing-date range: the start date (the startDate row) and the end date (the endDate row). */
@AndroidEntryPoint(BaseFragment::class)
class ProductFilterDateFragment :
    Hilt_ProductFilterDateFragment<ProductFilterHolder, InputFormBinding>(
        R.layout.fragment_product_filter_date, ProductFilterHolder::class.java
    ) {

    /**
     * When the passed state has a null action, setupUi leaves both view-model filters as they
     * already were.
     */
    val navArgs by navArgs<ProductFilterDateFragmentArgs>()

    override fun setupUi() {
        // pendingFilter is edited while selectedFilter stays the baseline that updateApplyEnabled
        // compares against, so each takes its own copy.
        navArgs.state.action?.run { viewModel.pendingFilter = copy() }
        navArgs.state.action?.run { viewModel.selectedFilter = copy() }

        // This must run after seeding so that the button states are computed against the new
        // baseline; pending and baseline match at this point, so Apply starts disabled when an
        // action was passed.
        setStartDate(viewModel.pendingFilter.startDate)
        setEndDate(viewModel.pendingFilter.endDate)

        // Going back stores nothing as saved state.
        binding.backIcon.click(500L) { findNavController().navigateUp() }
        // Each picker opens on the current pending date and sends the chosen day to the setter for
        // its own row.
        binding.startDate.click(500L) { showDatePicker(viewModel.pendingFilter.startDate) { setStartDate(it) } }
        binding.endDate.click(500L) { showDatePicker(viewModel.pendingFilter.endDate) { setEndDate(it) } }

        // With both dates null, Clear disables itself, and Apply is enabled only if the baseline
        // had a date.
        binding.removeFilter.click(500L) {
            setStartDate(null)
            setEndDate(null)
        }

        binding.okButton.click(500L) {
            // The copy, not pendingFilter itself, is what gets stored.
            FragmentUtils.setSavedState(this, viewModel.pendingFilter.copy(), "product_filter_updated")
            findNavController().navigateUp()
        }
    }

    /** The app's date picker sheet, opened on date (today when null); onDay gets the picked day. */
    private fun showDatePicker(date: LocalDate?, onDay: (LocalDate) -> Unit) {
        val sheet = DatePickerBottomSheet().apply {
            // The sheet reads its starting state from its arguments under "ARG_STATE".
            arguments = bundleOf("ARG_STATE" to DatePickerBottomSheetState(date = date))
        }
        // Other events, or a SelectDate whose date is null, are ignored, so closing the sheet
        // without choosing changes nothing.
        sheet.eventListener = { event -> (event as? DatePickerAction.SelectDate)?.date?.let(onDay) }
        sheet.show(childFragmentManager, "DatePickerBottomSheet")
    }

    /**
     * A null date clears both the row text and the filter's start date.
     */
    fun setStartDate(date: LocalDate?) {
        binding.startDate.text = date?.formatWithPattern("d MMMM yyyy")
        viewModel.pendingFilter.startDate = date
        updateClearEnabled()
        updateApplyEnabled()
    }

    /**
     * Works the same way as setStartDate, for the end date.
     */
    fun setEndDate(date: LocalDate?) {
        binding.endDate.text = date?.formatWithPattern("d MMMM yyyy")
        viewModel.pendingFilter.endDate = date
        updateClearEnabled()
        updateApplyEnabled()
    }

    /** Apply is enabled only when a date differs from the incoming baseline. */
    fun updateApplyEnabled() {
        // For example, with a baseline of start 1 May and no end, picking an end of 10 May enables
        // Apply; clearing that end again disables it.
        binding.okButton.isEnabled = viewModel.pendingFilter.startDate != viewModel.selectedFilter.startDate ||
            viewModel.pendingFilter.endDate != viewModel.selectedFilter.endDate
    }

    /**
     * Clear is enabled while either date is set.
     */
    fun updateClearEnabled() {
        binding.removeFilter.isEnabled = viewModel.pendingFilter.startDate != null || viewModel.pendingFilter.endDate != null
    }
}
