package com.dorleren.hantal.goshopier.ui.other.discounts.filter.validity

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
import unnamed.DiscountFilterValidityFragmentArgs
import unnamed.DiscountFilterViewModel
import unnamed.ItemViewBinding
import unnamed.debounceClick
import unnamed.withPattern

/**
 * The discount filter's validity dates. The binding's fields carry the layout's ids (FilterBinding
 * maps them): removeFilter is the reset, okButton the save.
 */
@AndroidEntryPoint(BaseFragment::class)
class DiscountFilterValidityFragment : Hilt_DiscountFilterValidityFragment<DiscountFilterViewModel, ItemViewBinding>(
    R.layout.fragment_discount_filter_validity,
    DiscountFilterViewModel::class.java
) {

    private val args by navArgs<DiscountFilterValidityFragmentArgs>()

    override fun setupUi() {
        // The screen edits appliedDiscountFilter, while draftDiscountFilter keeps the received
        // dates for updateSaveEnabled.
        args.state.action?.let { viewModel.appliedDiscountFilter = it.copy() }
        args.state.action?.let { viewModel.draftDiscountFilter = it.copy() }
        binding.backIcon.debounceClick(500L) {
            findNavController().popBackStack()
        }

        // Going through the setters fills the labels and refreshes the enabled state of both
        // buttons.
        viewModel.appliedDiscountFilter.startValidityDateTime?.let { startDate ->
            setStartDate(startDate)
        }

        viewModel.appliedDiscountFilter.endValidityDateTime?.let { endDate ->
            setEndDate(endDate)
        }

        // startDate shows the start date and opens its calendar, and endDate does the same for
        // the end date.
        binding.startDate.debounceClick(500L) {
            openCalendar(R.id.action_discount_filter_validity_to_discount_filter_start_date_calendar,
                viewModel.appliedDiscountFilter.startValidityDateTime) { setStartDate(it) }
        }

        binding.endDate.debounceClick(500L) {
            openCalendar(R.id.action_discount_filter_validity_to_discount_filter_end_date_calendar,
                viewModel.appliedDiscountFilter.endValidityDateTime) { setEndDate(it) }
        }

        // After the setters run with null, the labels are empty and Reset is disabled. Save is
        // enabled only if the received filter had a date.
        binding.removeFilter.debounceClick(500L) {
            setStartDate(null)
            setEndDate(null)
        }

        binding.okButton.debounceClick(500L) {
            // The edited filter goes back to the menu, which shows it, before leaving.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("discount_filter_updated", viewModel.appliedDiscountFilter)
            findNavController().popBackStack()
        }
    }

    /** The calendar (a date picker sheet in the graph) opens on [date]; its pick goes to [onPick]. */
    private fun openCalendar(actionId: Int, date: LocalDate?, onPick: (LocalDate?) -> Unit) {
        val navController = findNavController()
        if (navController.currentBackStackEntry?.destination?.id != R.id.discountFilterValidityFragment) return
        navController.navigate(actionId, bundleOf("ARG_STATE" to DatePickerBottomSheetState(date)))
        parentFragmentManager.executePendingTransactions()
        val sheet = navController.currentBackStackEntry?.let { parentFragmentManager.findFragmentByTag(it.id) } as? DatePickerBottomSheet
        sheet?.eventListener = { event -> if (event is DatePickerAction.SelectDate) onPick(event.date) }
    }

    /**
     * The pattern gives the day without a leading zero, the full month name and a four-digit year.
     * A null date clears the label.
     */
    fun setStartDate(date: LocalDate?) {
        binding.startDate.text =
            date?.withPattern("d MMMM yyyy")
        viewModel.appliedDiscountFilter.startValidityDateTime = date
        updateResetEnabled()
        updateSaveEnabled()
    }

    fun setEndDate(date: LocalDate?) {
        binding.endDate.text =
            date?.withPattern("d MMMM yyyy")
        viewModel.appliedDiscountFilter.endValidityDateTime = date
        updateResetEnabled()
        updateSaveEnabled()
    }

    fun updateResetEnabled() {
        // Reset is enabled while at least one date is set.
        binding.removeFilter.isEnabled = viewModel.appliedDiscountFilter.run {
            startValidityDateTime != null || endValidityDateTime != null
        }
    }

    fun updateSaveEnabled() {
        // Save is enabled when either date differs from the received one, so picking the same
        // dates again leaves it off.
        binding.okButton.isEnabled = viewModel.run {
            appliedDiscountFilter.startValidityDateTime != draftDiscountFilter.startValidityDateTime
                    || appliedDiscountFilter.endValidityDateTime != draftDiscountFilter.endValidityDateTime
        }
    }
}
