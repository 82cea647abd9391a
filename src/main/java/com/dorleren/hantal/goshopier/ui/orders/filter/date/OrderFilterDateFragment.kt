package com.dorleren.hantal.goshopier.ui.orders.filter.date

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.OrderFilterAction
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.LocalDate
import unnamed.AppFragment
import unnamed.Constants
import unnamed.FragmentOrderFilterDateBinding
import unnamed.MiscUtils
import unnamed.NiceDatePicker
import unnamed.OrderFilterDateFragmentArgs
import unnamed.OrderFilterDateFragmentDirections
import unnamed.OrderFilterDateViewModel
import unnamed.setDebouncedClick
import unnamed.to

@AndroidEntryPoint
class OrderFilterDateFragment :
    AppFragment<OrderFilterDateViewModel, FragmentOrderFilterDateBinding>(
        R.layout.fragment_order_filter_date, OrderFilterDateViewModel::class.java
    ) {

    private val args by navArgs<OrderFilterDateFragmentArgs>()

    override fun setupUi() = with(binding) {
        // orderFilter is the one being edited; appliedOrderFilter stays as the baseline that
        // updateApplyButton compares against, so each takes its own copy().
        args.state.action?.let { viewModel?.orderFilter = it.copy() }
        args.state.action?.let { viewModel?.appliedOrderFilter = it.copy() }

        if (viewModel?.hasActiveFilter() == true) {
            // With an active filter, reset means returning the whole filter to defaults and
            // leaving, so the label changes to match.
            resetButton.text = getString(R.string.order_filter_apply_default)
        }

        // setEndDate writes startDate and startDateView, and setStartDate writes endDate and
        // endDateView, so these pairings restore each date to its own field.
        viewModel?.orderFilter?.startDate?.let {
            setEndDate(it)
        }
        viewModel?.orderFilter?.endDate?.let {
            setStartDate(it)
        }
        updateResetButton()

        backButton.setDebouncedClick(500L) { goBack() }
        endDateView.setDebouncedClick(500L) { showEndDatePicker() }
        startDateView.setDebouncedClick(500L) { showStartDatePicker() }
        resetButton.setDebouncedClick(500L) {
            if (viewModel?.hasActiveFilter() == true) {
                // Replaces every criterion, not just the dates; goBack then calls apply() on this
                // default filter.
                viewModel?.orderFilter = OrderFilterAction.default(requireContext())
                goBack()
            } else if (viewModel?.orderFilter?.startDate != null || viewModel?.orderFilter?.endDate != null) {
                // Without an active filter, reset only clears both dates and stays on screen.
                viewModel?.orderFilter?.startDate = null
                viewModel?.orderFilter?.endDate = null
                setStartDate(null)
                setEndDate(null)
            }
        }
        applyButton.setDebouncedClick(500L) { goBack() }
    }

    // Picking here lands in startDate and startDateView through setEndDate.
    private fun showStartDatePicker() {
        NiceDatePicker.Builder(
            tag = Constants.DATE_PICKER_NICE,
            context = requireContext(),
            layoutManager = layoutInflater,
            containerViewId = R.id.content,
            themeColor = ContextCompat.getColor(requireContext(), R.color.blue_500)
        )
            .setOnDayClickListener { day ->
                setEndDate(day.date)
            }
            .build()
            .show(childFragmentManager)
    }

    // Picking here lands in endDate and endDateView through setStartDate.
    private fun showEndDatePicker() {
        NiceDatePicker.Builder(
            tag = Constants.DATE_PICKER_NICE,
            context = requireContext(),
            layoutManager = layoutInflater,
            containerViewId = R.id.content,
            themeColor = ContextCompat.getColor(requireContext(), R.color.blue_500)
        )
            .setOnDayClickListener { day ->
                setStartDate(day.date)
            }
            .build()
            .show(childFragmentManager)
    }

    private fun setStartDate(date: LocalDate?) = with(binding) {
        endDateView.text = date?.let {
            MiscUtils.formatWithPattern(it, "d MMMM yyyy")
        }
        viewModel?.orderFilter?.endDate = date
        updateResetButton()
        updateApplyButton()
    }

    private fun setEndDate(date: LocalDate?) = with(binding) {
        startDateView.text = date?.let {
            MiscUtils.formatWithPattern(it, "d MMMM yyyy")
        }
        viewModel?.orderFilter?.startDate = date
        updateResetButton()
        updateApplyButton()
    }

    // With an active filter, reset is offered once the dates differ from the defaults;
    // otherwise once any date has been picked.
    private fun updateResetButton() = with(binding) {
        resetButton.isEnabled = when {
            viewModel?.hasActiveFilter() == true -> {
                viewModel?.orderFilter?.run {
                    startDate != defaultStartDate || endDate != defaultEndDate
                } == true
            }

            else -> viewModel?.orderFilter?.run {
                startDate != null || endDate != null
            } == true
        }
    }

    private fun updateApplyButton() = with(binding) {
        applyButton.isEnabled = viewModel?.run {
            // Apply is offered only once a date differs from the one this screen was opened with.
            orderFilter.startDate != appliedOrderFilter.startDate || orderFilter.endDate != appliedOrderFilter.endDate
        } == true
    }

    // Back, apply and a full reset all leave through here, so edits are applied even on back.
    private fun goBack() = with(binding) {
        viewModel?.orderFilter?.apply()
        OrderFilterDateFragmentDirections.actionSuccess(
            args.state.copy(viewModel?.appliedOrderFilter)
        ).to(this@OrderFilterDateFragment)
    }
}
