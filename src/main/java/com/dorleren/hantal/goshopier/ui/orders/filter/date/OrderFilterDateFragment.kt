/*
 * Lets the user pick a start and an end date for the order filter, then returns the filter to the
 * previous screen. The screen keeps two filters in the binding's view model: orderFilter, which
 * holds the edits, and appliedOrderFilter, which holds the filter the screen opened with. setupUi
 * loads both filters from the navigation argument and wires the buttons. Each pick passes through
 * setStartDate or setEndDate, which store the date and refresh the reset and apply buttons. goBack
 * copies the edits into appliedOrderFilter, posts that filter as a fragment result and pops the
 * screen.
 */
package com.dorleren.hantal.goshopier.ui.orders.filter.date

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.LocalDate
import unnamed.ActionDefaults
import unnamed.FragmentOrderFilterDateBinding
import unnamed.MiscUtils
import unnamed.OrderFilterDateFragmentArgs
import unnamed.OrderFilterViewModel
import unnamed.setDebouncedClick

@AndroidEntryPoint(BaseFragment::class)
class OrderFilterDateFragment :
    Hilt_OrderFilterDateFragment<OrderFilterViewModel, FragmentOrderFilterDateBinding>(
        R.layout.fragment_order_filter_date, OrderFilterViewModel::class.java
    ) {

    /**
     * Navigation arguments: a null state.action leaves both of the view model's filters as they
     * were.
     */
    private val args by navArgs<OrderFilterDateFragmentArgs>()

    /** The edited filter and the one the screen opened with (the binding's view model). */
    private val vm: OrderFilterViewModel? get() = binding.viewModel as? OrderFilterViewModel

    /** Whether the screen was opened with a filter that filters or sorts the list. */
    private fun OrderFilterViewModel.hasActiveFilter() = appliedOrderFilter.hasActiveFilter()

    override fun setupUi() = with(binding) {
        // Both filters start from the same passed action, so the apply button stays disabled until
        // a date differs from the opened one.
        args.state.action?.let { vm?.orderFilter = it.copy() }
        args.state.action?.let { vm?.appliedOrderFilter = it.copy() }

        // With an active filter, reset means returning to the default filter, so the button gets a
        // different label.
        if (vm?.hasActiveFilter() == true) {
            resetButton.text = getString(R.string.order_filter_apply_default)
        }

        // setEndDate fills the start field and startDate, and setStartDate fills the end field and
        // endDate, so each stored date is shown again in its own field.
        vm?.orderFilter?.startDate?.let {
            setEndDate(it)
        }
        vm?.orderFilter?.endDate?.let {
            setStartDate(it)
        }
        updateResetButton()

        // Back leaves through goBack, so it keeps the edited dates just as apply does.
        backButton.setDebouncedClick(500L) { goBack() }
        endDateView.setDebouncedClick(500L) { showEndDatePicker() }
        startDateView.setDebouncedClick(500L) { showStartDatePicker() }
        resetButton.setDebouncedClick(500L) {
            // appliedOrderFilter changes only in goBack, so this still tests the filter the screen
            // opened with.
            if (vm?.hasActiveFilter() == true) {
                vm?.orderFilter = ActionDefaults.defaultOrderFilter.copy()
                goBack()
            } else if (vm?.orderFilter?.startDate != null || vm?.orderFilter?.endDate != null) {
                vm?.orderFilter?.startDate = null
                vm?.orderFilter?.endDate = null
                setStartDate(null)
                setEndDate(null)
            }
        }
        applyButton.setDebouncedClick(500L) { goBack() }
    }

    private fun showStartDatePicker() {
        // The picker opens on startDate, and setEndDate stores the picked day back into startDate.
        showDatePicker(vm?.orderFilter?.startDate) { date -> setEndDate(date) }
    }

    private fun showEndDatePicker() {
        showDatePicker(vm?.orderFilter?.endDate) { date -> setStartDate(date) }
    }

    /** The app's date picker sheet, opened on date (today when null); onDay gets the picked day. */
    private fun showDatePicker(date: LocalDate?, onDay: (LocalDate) -> Unit) {
        val sheet = DatePickerBottomSheet().apply {
            arguments = bundleOf("ARG_STATE" to DatePickerBottomSheetState(date = date))
        }
        // Events other than SelectDate, and any SelectDate with a null date, are ignored.
        sheet.eventListener = { event -> (event as? DatePickerAction.SelectDate)?.date?.let(onDay) }
        sheet.show(childFragmentManager, "DatePickerBottomSheet")
    }

    /**
     * Shows the date in the end field with the pattern d MMMM yyyy, or blank when null, and stores
     * it as endDate. It then refreshes both buttons, because each depends on the dates.
     */
    private fun setStartDate(date: LocalDate?) = with(binding) {
        endDateView.text = date?.let {
            MiscUtils.formatWithPattern(it, "d MMMM yyyy")
        }
        vm?.orderFilter?.endDate = date
        updateResetButton()
        updateApplyButton()
    }

    /**
     * Shows the date in the start field with the pattern d MMMM yyyy, or blank when null, and
     * stores it as startDate.
     */
    private fun setEndDate(date: LocalDate?) = with(binding) {
        startDateView.text = date?.let {
            MiscUtils.formatWithPattern(it, "d MMMM yyyy")
        }
        vm?.orderFilter?.startDate = date
        updateResetButton()
        updateApplyButton()
    }

    // With an active filter, reset is offered once the dates differ from the defaults;
    // otherwise once any date has been picked.
    private fun updateResetButton() = with(binding) {
        // For example, if the screen opened without an active filter and only an end date is
        // picked, endDate is non-null and reset is enabled.
        resetButton.isEnabled = when {
            vm?.hasActiveFilter() == true -> {
                vm?.orderFilter?.run {
                    startDate != defaultStartDate || endDate != defaultEndDate
                } == true
            }

            else -> vm?.orderFilter?.run {
                startDate != null || endDate != null
            } == true
        }
    }

    private fun updateApplyButton() = with(binding) {
        // For example, if the screen opened with no dates, picking one enables apply, and clearing
        // it again disables apply.
        applyButton.isEnabled = vm?.run {
            orderFilter.startDate != appliedOrderFilter.startDate || orderFilter.endDate != appliedOrderFilter.endDate
        } == true
    }

    private fun goBack() {
        // The edits become the applied filter before the result is sent, so the previous screen
        // receives them under the request key.
        vm?.let { it.appliedOrderFilter = it.orderFilter.copy() }
        val key = Constants.OrderFilterBundle.ACTION_REQUEST_KEY.key
        setFragmentResult(key, bundleOf(key to vm?.appliedOrderFilter))
        findNavController().popBackStack()
    }
}
