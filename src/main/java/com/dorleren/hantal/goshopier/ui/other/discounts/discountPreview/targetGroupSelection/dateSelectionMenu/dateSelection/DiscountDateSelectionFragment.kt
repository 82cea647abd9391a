/*
 * Shows a date picker for either the start or the end date of a discount and returns the choice to
 * the calling screen. setupUi copies the navigation state into the bound view model, stores the
 * other date as a day, month and year triple, loads the edited date through setDateFromMillis,
 * then positions the picker from the view model's endDate. It also attaches the selection listener
 * and the confirm and close handlers. Confirm returns a result and navigates up; close pops with
 * no result.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateSelection

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import unnamed.DateSelectionFunction
import unnamed.DiscountDateSelectionBinding
import unnamed.DiscountDateSelectionFragmentArgs
import unnamed.DiscountDateSelectionViewModel
import unnamed.ViewUtils
import unnamed.setNavigationResult

@AndroidEntryPoint(BaseFragment::class)
class DiscountDateSelectionFragment  : Hilt_DiscountDateSelectionFragment<DiscountDateSelectionViewModel, DiscountDateSelectionBinding>(
    R.layout.fragment_discount_date_selection,
    DiscountDateSelectionViewModel::class.java
) {

    private val navArgs: DiscountDateSelectionFragmentArgs by navArgs()


    override fun setupUi() {

        val startDate = navArgs.state.startDate
        val endDate = navArgs.state.endDate
        binding.dataBinding?.apply {
            state = navArgs.state
            hasChanged = navArgs.state.isStartDate
            // When editing the start date this picks endDate, and the reverse, so selectedDate
            // holds the other end of the range.
            val selectedDate = if (hasChanged) endDate else startDate
            selectedDate?.let {
                // Converted in the device's zone; 0 millis in a UTC zone gives Triple(1, 1, 1970),
                // with a 1-based month.
                val dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault())
                val day = dateTime.dayOfMonth
                val month = dateTime.monthValue // January == 1
                val year = dateTime.year
                this.selectedDate = Triple(day, month, year)
            }

            // The date being edited, or the current time when it is missing, is loaded into the
            // view model.
            if( hasChanged ) setDateFromMillis(
                startDate?: System.currentTimeMillis()
            ) else setDateFromMillis(
                endDate?.toLong() ?: System.currentTimeMillis()
            )
        }

        // Runs after setDateFromMillis above and is skipped when endDate is null.
        binding.dataBinding?.endDate?.also { endDate ->
            binding.picker.setDate(
                day = endDate.first,
                month = endDate.second,
                year = endDate.third
            )
        }

        binding.picker.onDateSelectedListener = DateSelectionFunction(this)
        ViewUtils.setDebouncedClick(binding.confirmButton, 500L, ::handleConfirmButton)
        binding.title.text =
            if(navArgs.state.isStartDate) getString(R.string.start_date) else getString(R.string.end_date)
        ViewUtils.setDebouncedClick(binding.icon, 500L, ::handleCloseButton)
    }

    private fun handleConfirmButton(@Suppress("UNUSED_PARAMETER") view: android.view.View){
        // Sends null when there is no view model.
        setNavigationResult(binding.dataBinding?.toParcelable(), "shop_app_discount_date_updated")
        findNavController().navigateUp()
    }
    private fun handleCloseButton(@Suppress("UNUSED_PARAMETER") view: android.view.View){
        findNavController().popBackStack()
    }


}
