/*
 * Edits a discount filter in a tabbed sheet: tab position 1 shows the sort list, and the other
 * tabs show rows summarising status, method, type, quantity and two date ranges. setupUi seeds the
 * view model's edited and applied filters once from the navigation state. It then links each row
 * to a sub-filter screen and listens on the back stack entry for the filter each sub-filter hands
 * back. Every change goes through bindFilterValues, which redraws the rows and the sort list and
 * re-evaluates the clear and apply buttons. Apply dismisses the enclosing dialog and publishes the
 * filter on the activity-scoped shared view model.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.filter

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.DiscountFilterAction
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.listingDate.DiscountFilterListingDateState
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.method.DiscountFilterMethodState
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.quantity.DiscountFilterQuantityState
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.status.DiscountFilterStatusState
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.type.DiscountFilterTypeState
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.validity.DiscountFilterValidityState
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DiscountFilterMenuFragmentArgs
import unnamed.DiscountFilterMenuViewModel
import unnamed.DiscountSharedViewModel
import unnamed.DiscountSortAdapter
import unnamed.FormFragmentBinding
import unnamed.debounceClick
import unnamed.withPattern

/**
 * The discount filter sheet's menu. The binding's filter fields carry the layout's ids
 * (ProductFilterBinding maps them): sortItems is the sorts, removeFilter the clear button,
 * saveButton apply.
 */
@AndroidEntryPoint(BaseFragment::class)
class DiscountFilterMenuFragment : Hilt_DiscountFilterMenuFragment<DiscountFilterMenuViewModel, FormFragmentBinding>(R.layout.fragment_discount_filter_menu, DiscountFilterMenuViewModel::class.java) {

    /**
     * Holds the DiscountFilterMenuState this menu was opened with; it may be null.
     */
    private val args: DiscountFilterMenuFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the discount list can read the filter published on apply.
     */
    private val sharedViewModel: DiscountSharedViewModel by activityViewModels()
    lateinit var sortAdapter: DiscountSortAdapter

    // Apply is only possible when the edited filter differs from the applied one.
    fun updateApplyButton() {
        binding.saveButton.isEnabled = viewModel.filter != viewModel.appliedFilter
    }

    // Clearing is only possible when the edited filter differs from the default one.
    fun updateResetButton() {
        binding.removeFilter.isEnabled = viewModel.filter != DiscountFilterAction()
    }

    /**
     * Redraws every row from the edited filter, then the button states; it does nothing while the
     * filter is null.
     */
    fun bindFilterValues() {
        val filter = viewModel.filter ?: return

        sortAdapter.setItems(Constants.DiscountSort.entries)
        sortAdapter.selectedId = filter.order?.id
        // Every row is rebound, because the previous and the new checked sort can be anywhere in
        // the list.
        sortAdapter.notifyDataSetChanged()

        binding.filterStatus.text = filter.discountStatus?.text

        // A SHOP_APP audience shows the SHOP_APP method text whatever the stored method is.
        binding.filterMethod.text = if (filter.discountAudience == Constants.DiscountAudience.SHOP_APP) Constants.DiscountMethod.SHOP_APP.filterText else filter.discountMethod?.filterText
        binding.filterType.text = filter.discountType?.text

        val tempO = filter.minQuantity?.toString() ?: "..."
        val tempS = filter.maxQuantity?.toString() ?: "..."
        // A one-sided range keeps "..." for its open end, so min 2 with no max shows "2 - ...".
        // With neither bound set, the row is cleared.
        binding.filterQuantity.text = if (filter.minQuantity == null && filter.maxQuantity == null) null else "$tempO - $tempS"

        val createdAtStart = filter.startCreatedDateTime?.withPattern("d MMMM yyyy") ?: "..."
        val createdAtEnd = filter.endCreatedDateTime?.withPattern("d MMMM yyyy") ?: "..."
        binding.filterListingDate.text = if (filter.startCreatedDateTime == null && filter.endCreatedDateTime == null) null else "$createdAtStart - $createdAtEnd"

        val startDateStart = filter.startValidityDateTime?.withPattern("d MMMM yyyy") ?: "..."
        val startDateEnd = filter.endValidityDateTime?.withPattern("d MMMM yyyy") ?: "..."
        binding.filterValidityDate.text = if (filter.startValidityDateTime == null && filter.endValidityDateTime == null) null else "$startDateStart - $startDateEnd"

        updateResetButton()
        updateApplyButton()
    }

    override fun setupUi() {
        // Both filters are seeded only once per view model, so later setupUi calls keep the user's
        // edits.
        if (!viewModel.isInitialized) {
            val initialFilter = args.state?.action ?: DiscountFilterAction()
            // Separate copies let edits to filter leave appliedFilter untouched; without them,
            // updateApplyButton would compare an object with itself.
            viewModel.appliedFilter = initialFilter.copy()
            viewModel.filter = initialFilter.copy()
            viewModel.isInitialized = true
        }

        // A method passed in by the list is recorded; it later locks the method row and survives
        // clearing.
        args.state?.discountMethod?.let { latestState ->
            viewModel.discountMethod = latestState
        }

        sortAdapter = DiscountSortAdapter { sort ->
            // The checked sort again clears it.
            viewModel.filter?.order = if (viewModel.filter?.order == sort) null else sort
            // The redraw also moves the check mark and re-evaluates both buttons.
            bindFilterValues()
        }
        binding.sortItems.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = sortAdapter
            // Blocks touches from being split between two rows, so two sorts can't be tapped at
            // once.
            setMotionEventSplittingEnabled(false)
            // Zero change duration redraws the checked row at once, without a cross-fade.
            itemAnimator?.changeDuration = 0L
        }

        binding.tabs.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            selectTab(getTabAt(viewModel.selectedTab), true)
        }
        // Called directly as well, so the visible rows match the stored tab even if selectTab
        // fires no selection callback.
        showTab(viewModel.selectedTab)

        binding.filterStatus.debounceClick(300L) { open(R.id.action_discountFilterMenuFragment_to_discountFilterStatusFragment) { DiscountFilterStatusState(it) } }
        // The method is fixed while the list's tab gives it.
        binding.filterMethod.debounceClick(300L) {
            if (viewModel.discountMethod == null) open(R.id.action_discountFilterMenuFragment_to_discountFilterMethodFragment) { DiscountFilterMethodState(it) }
        }
        binding.filterType.debounceClick(300L) { open(R.id.action_discountFilterMenuFragment_to_discountFilterTypeFragment) { DiscountFilterTypeState(it) } }
        binding.filterQuantity.debounceClick(300L) { open(R.id.action_discountFilterMenuFragment_to_discountFilterQuantityFragment) { DiscountFilterQuantityState(it) } }
        binding.filterListingDate.debounceClick(300L) { open(R.id.action_discountFilterMenuFragment_to_discountFilterListingDateFragment) { DiscountFilterListingDateState(it) } }
        binding.filterValidityDate.debounceClick(300L) { open(R.id.action_discountFilterMenuFragment_to_discountFilterValidityFragment) { DiscountFilterValidityState(it) } }

        bindFilterValues()

        // A sub-filter hands its edited filter back under this key.
        val handle = findNavController().currentBackStackEntry?.savedStateHandle
        handle?.getLiveData<DiscountFilterAction?>("discount_filter_updated")?.observe(viewLifecycleOwner) { filter ->
            filter ?: return@observe
            // Removing the key stops LiveData from delivering the same filter again to a later
            // observer.
            handle.remove<DiscountFilterAction>("discount_filter_updated")
            viewModel.filter = filter
            bindFilterValues()
        }

        binding.removeFilter.debounceClick(500L) { clearAllFilters() }
        binding.saveButton.debounceClick(500L) { applyFiltersAndNavigateBack() }
    }

    private fun showTab(position: Int) {
        viewModel.selectedTab = position
        binding.filterRoot.findViewById<View>(R.id.filterItems)?.let { items ->
            // The sort list shares the scroll area with the filter rows: one tab shows each.
            for (i in 0 until (items as android.view.ViewGroup).childCount) {
                val child = items.getChildAt(i)
                // A child is shown when it is the sort list and the tab is 1, or when it is
                // another row and the tab is not 1; tab 0 therefore shows every row except the
                // sorts.
                child.visibility = if ((child === binding.sortItems) == (position == 1)) View.VISIBLE else View.GONE
            }
        }
    }

    /** Opens a sub-filter with the filter being edited, only while the menu is the current screen. */
    private fun open(actionId: Int, state: (DiscountFilterAction?) -> Parcelable) {
        val navController = findNavController()
        // Skips the call once a navigation has already left the menu, so quick repeated taps open
        // only one screen.
        if (navController.currentBackStackEntry?.destination?.id != R.id.discountFilterMenuFragment) return
        // The sub-filter gets a copy, so its edits reach this menu only through the saved-state
        // key.
        navController.navigate(actionId, Bundle().apply { putParcelable("state", state(viewModel.filter?.copy())) })
    }

    /** Starts from a fresh filter but keeps the list's discount method if one is set. */
    private fun clearAllFilters() {
        val action = DiscountFilterAction()
        viewModel.discountMethod?.let { action.discountMethod = it }
        // When the list fixes a method, the edited filter's method and audience are carried over
        // too, replacing the value set on the previous line.
        viewModel.filter?.takeIf { viewModel.discountMethod != null }?.let {
            action.discountMethod = it.discountMethod
            action.discountAudience = it.discountAudience
        }
        viewModel.filter = action
        bindFilterValues()
    }

    /** Closes the sheet and hands the filter to the list through the shared view model. */
    private fun applyFiltersAndNavigateBack() {
        (parentFragment?.parentFragment as? DialogFragment)?.dismiss()
        // Without a filter yet, a default COUPON filter is published.
        sharedViewModel.action.value = viewModel.filter ?: DiscountFilterAction(discountMethod = Constants.DiscountMethod.COUPON)
    }
}
