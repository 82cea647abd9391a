package com.dorleren.hantal.goshopier.ui.products.filter.date

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.LocalDate
import unnamed.BaseFragment
import unnamed.FragmentProductFilterDateBinding
import unnamed.ProductFilterDateFragmentArgs
import unnamed.SearchViewModel
import unnamed.clickWithDebounce
import unnamed.formatWithPattern
import unnamed.showDatePickerFromCurrentDestination

@AndroidEntryPoint
class ProductFilterDateFragment :
    BaseFragment<SearchViewModel, FragmentProductFilterDateBinding>(
        R.layout.fragment_product_filter_date, SearchViewModel::class.java
    ) {

    val navArgs by navArgs<ProductFilterDateFragmentArgs>()

    override fun setupUi() {
        // Primary and secondary each get their own copy() result, so primaryFilter can be edited
        // while secondaryFilter stays the baseline that updateApplyEnabled compares against.
        navArgs.state.action?.run { binding.model?.primaryFilter = copy() }
        navArgs.state.action?.run { binding.model?.secondaryFilter = copy() }

        // These setters also fill the text fields and refresh both button states.
        binding.model?.primaryFilter?.startDate?.let(::setStartDate)
        binding.model?.primaryFilter?.endDate?.let(::setEndDate)

        binding.iconView.clickWithDebounce(debounce = 500L) {
            findNavController().navigateUp()
        }

        binding.inputField.clickWithDebounce(debounce = 500L) {
            findNavController().showDatePickerFromCurrentDestination(
                binding.model?.primaryFilter?.startDate,
                null,
                "product-filter-date-start-date-picker"
            )
        }

        binding.noteField.clickWithDebounce(debounce = 500L) {
            findNavController().showDatePickerFromCurrentDestination(
                binding.model?.primaryFilter?.endDate,
                null,
                "product-filter-date-end-date-picker"
            )
        }

        // Clearing sets both dates to null. Apply stays enabled only if the incoming state had a
        // date.
        binding.errorText.clickWithDebounce(debounce = 500L) {
            setStartDate(null)
            setEndDate(null)
        }

        binding.submitButton.clickWithDebounce(debounce = 500L) {
            // A result is sent only when the model has a primaryFilter. The screen closes either
            // way.
            binding.model?.primaryFilter?.let {
                setFragmentResult("product_filter", bundleOf("product_filter" to it))
            }
            findNavController().navigateUp()
        }
    }

    /**
     * A null date empties the field and removes the start date from the filter.
     */
    fun setStartDate(it: LocalDate?) {
        binding.inputField.setText(it?.let { date ->
            formatWithPattern(
                date, "d MMMM yyyy"
            )
        })

        binding.model?.primaryFilter?.startDate = it
        updateClearEnabled()
        updateApplyEnabled()
    }

    fun setEndDate(it: LocalDate?) {
        binding.noteField.setText(it?.let { date ->
            formatWithPattern(
                date, "d MMMM yyyy"
            )
        })

        binding.model?.primaryFilter?.endDate = it
        updateClearEnabled()
        updateApplyEnabled()
    }

    /**
     * Apply is enabled only when a date differs from the incoming baseline. A null model disables
     * it.
     */
    fun updateApplyEnabled() {
        binding.submitButton.isEnabled = binding.model?.let {
            it.primaryFilter.startDate != it.secondaryFilter.startDate || it.primaryFilter.endDate != it.secondaryFilter.endDate
        } == true
    }

    /**
     * Clear is enabled while at least one date is set.
     */
    fun updateClearEnabled() {
        binding.errorText.isEnabled = binding.model?.let {
            it.primaryFilter.startDate != null || it.primaryFilter.endDate != null
        } == true
    }
}
