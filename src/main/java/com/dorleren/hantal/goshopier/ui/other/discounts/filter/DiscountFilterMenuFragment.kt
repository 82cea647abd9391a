package com.dorleren.hantal.goshopier.ui.other.discounts.filter

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.DiscountFilterAction
import com.dorleren.hantal.goshopier.core.Constants
import unnamed.DiscountFilterMenuFragmentArgs
import unnamed.DiscountFilterMenuViewModel
import unnamed.DiscountFilterTabListener
import unnamed.DiscountSharedViewModel
import unnamed.DiscountSortAdapter
import unnamed.FragmentDiscountFilterMenuBinding
import unnamed.TaggedAdapter
import unnamed.applyListDefaults
import unnamed.isSharedFlowConsumedBy
import unnamed.setOnDebouncedClickListener
import unnamed.withPattern

class DiscountFilterMenuFragment : Hilt_DiscountFilterMenuFragment<DiscountFilterMenuViewModel, FragmentDiscountFilterMenuBinding>(R.layout.fragment_discount_filter_menu, DiscountFilterMenuViewModel::class.java) {

    private val args: DiscountFilterMenuFragmentArgs by navArgs()
    private val sharedViewModel: DiscountSharedViewModel by activityViewModels()
    lateinit var sortAdapter: DiscountSortAdapter

    // Apply is only possible when the edited filter differs from the applied one.
    fun updateApplyButton() {
        val viewModel = binding.viewModel
        binding.applyButton.isEnabled = viewModel != null && viewModel.filter != viewModel.appliedFilter
    }

    // Clearing is only possible when the edited filter differs from the default one.
    fun updateResetButton() {
        val viewModel = binding.viewModel
        binding.clearAllButton.isEnabled = viewModel != null && viewModel.filter != DiscountFilterAction()
    }

    fun bindFilterValues() {
        val viewModel = binding.viewModel ?: return
        val filter = viewModel.filter ?: return

        sortAdapter.setItems(Constants.DiscountSort.entries)
        sortAdapter.notifyDataSetChanged()

        // The selection is applied after the items are set, so the selected row can be found.
        filter.sort?.let { sort ->
            sortAdapter.selectedId = sort.id
            sortAdapter.notifyDataSetChanged()
        }

        binding.statusHint.setText(filter.status?.text)

        // The SHOP_APP audience always shows the SHOP_APP method text, whatever filter.method
        // holds.
        binding.methodHint.setText(if (filter.audience == Constants.DiscountAudience.SHOP_APP) Constants.DiscountMethod.SHOP_APP.filterText else filter.method?.filterText)
        binding.typeHint.setText(filter.type?.text)

        // An open end shows as "...", e.g. min 10 with no max gives "10 - ...". With both ends
        // null the hint is cleared.
        val tempO = filter.minValue?.toString() ?: "..."
        val tempS = filter.maxValue?.toString() ?: "..."
        binding.valueRangeHint.setText(if (filter.minValue == null && filter.maxValue == null) null else "$tempO - $tempS")

        val createdAtStart = filter.createdFrom?.withPattern("d MMMM yyyy") ?: "..."
        val createdAtEnd = filter.createdTo?.withPattern("d MMMM yyyy") ?: "..."
        binding.createdAtHint.setText(if (filter.createdFrom == null && filter.createdTo == null) null else "$createdAtStart - $createdAtEnd")

        val startDateStart = filter.startDateFrom?.withPattern("d MMMM yyyy") ?: "..."
        val startDateEnd = filter.startDateTo?.withPattern("d MMMM yyyy") ?: "..."
        binding.startDateHint.setText(if (filter.startDateFrom == null && filter.startDateTo == null) null else "$startDateStart - $startDateEnd")

        updateResetButton()
        updateApplyButton()
    }

    override fun setupUi() {
        // Seeds the view model only once, so re-running setupUi when the view is recreated doesn't
        // overwrite the user's unapplied edits with the navigation argument.
        if (binding.viewModel?.isInitialized == false) {
            val initialFilter = args.state.action
            if (initialFilter != null) {
                binding.viewModel?.apply {
                    // Two separate copies, so edits to filter don't alter the applied snapshot
                    // that updateApplyButton compares against.
                    appliedFilter = initialFilter.copy()
                    filter = initialFilter.copy()
                    isInitialized = true
                }
            }
        }

        // A method passed in the arguments replaces the view model's value on every setup, not
        // only the first.
        args.state.discountMethod?.let { latestState ->
            binding.viewModel?.discountMethod = latestState
        }

        sortAdapter = DiscountSortAdapter(TaggedAdapter(this, 9))
        binding.sortList.apply {
            adapter = sortAdapter
            // Stops touches on two sort rows from being dispatched at the same time.
            setMotionEventSplittingEnabled(false)
            applyListDefaults()
            // No change animation plays when the selected sort row is redrawn.
            itemAnimator?.changeDuration = 0L
        }

        binding.tabLayout.apply {
            addOnTabSelectedListener(DiscountFilterTabListener(this@DiscountFilterMenuFragment))
            // Restores the previously selected tab, falling back to the first one.
            selectTab(getTabAt(binding.viewModel?.selectedTab ?: 0), true)
        }

        binding.statusHint.setOnDebouncedClickListener(millis = 300L) { navigateToFilterDetails(FilterType.STATUS, binding) }
        binding.methodHint.setOnDebouncedClickListener(millis = 300L) { navigateToFilterDetails(FilterType.METHOD, binding) }
        binding.typeHint.setOnDebouncedClickListener(millis = 300L) { navigateToFilterDetails(FilterType.TYPE, binding) }
        binding.valueRangeHint.setOnDebouncedClickListener(millis = 300L) { navigateToFilterDetails(FilterType.VALUE_RANGE, binding) }
        binding.createdAtHint.setOnDebouncedClickListener(millis = 300L) { navigateToFilterDetails(FilterType.CREATED, binding) }
        binding.startDateHint.setOnDebouncedClickListener(millis = 300L) { navigateToFilterDetails(FilterType.START_DATE, binding) }


        if (binding.viewModel?.filter != null) {
            bindFilterValues()
        }

        (this isSharedFlowConsumedBy "discount_filter_updated")?.observe(viewLifecycleOwner, action@{
            // Only a true emission triggers a rebind; false values are ignored.
            if (!it) return@action
            bindFilterValues()
        })

        binding.clearAllButton.setOnDebouncedClickListener(millis = 500L) { clearAllFilters() }
        binding.applyButton.setOnDebouncedClickListener(millis = 500L) { applyFiltersAndNavigateBack() }
    }
}
