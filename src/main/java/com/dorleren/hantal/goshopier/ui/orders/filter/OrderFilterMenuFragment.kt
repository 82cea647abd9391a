package com.dorleren.hantal.goshopier.ui.orders.filter

import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.OrderFilterAction
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DateFilterMode
import unnamed.FilterManager
import unnamed.FragmentOrderFilterMenuBinding
import unnamed.OrderFilterState
import unnamed.OrderFilterTabListener
import unnamed.DiscountSharedViewModel
import unnamed.combineResult
import unnamed.formatWithPattern
import unnamed.getNavigationResultLiveData
import unnamed.navigateSafely
import unnamed.setDebouncedClickListener
import unnamed.toLocalDate
import unnamed.tryToLong

@AndroidEntryPoint
class OrderFilterMenuFragment : Hilt_OrderFilterMenuFragment<OrderFilterState, FragmentOrderFilterMenuBinding>(
    R.layout.fragment_order_filter_menu, OrderFilterState::class.java
) {

    /**
     * This view model is activity-scoped, so every destination in the activity shares one
     * instance. The date result handler reads tempStartDate and tempEndDate from it.
     */
    val viewModel: DiscountSharedViewModel by activityViewModels()

    override fun setupUi() {
        val menuState =
            requireArguments().get("state") as? OrderFilterMenuState

        // If the arguments hold no OrderFilterMenuState, menuState is null and the bottom
        // navigation is hidden. The cast requires MainActivity as host.
        if (menuState?.showBottomNavigation == true) {
            (activity as MainActivity).showBottomNavigation()
        } else {
            (activity as MainActivity).hideBottomNavigation()
        }

        // isRefreshing marks locked-status mode. The apply, reset and enabled checks all branch on
        // it, and the status row is disabled without its end icon.
        if (menuState?.disableOrderStatus == true) {
            binding.state?.isRefreshing = true
            binding.statusText.run {
                setEnable(false)
                setEndIcon(null)
            }
        }

        // The filters are seeded from the arguments only when not already loading. Setting
        // isLoading afterwards keeps a repeated setupUi from overwriting pending edits.
        if (binding.state?.isLoading == false && menuState?.action != null) {
            binding.state?.run {
                // When the status is locked, both filters are forced to OPEN, whatever status the
                // arguments carried.
                appliedFilter = if (isRefreshing) menuState.action.copy(status = Constants.OrderStatus.OPEN) else {
                    menuState.action.copy()
                }
                pendingFilter = if (isRefreshing) menuState.action.copy(status = Constants.OrderStatus.OPEN) else {
                    menuState.action.copy()
                }
                isLoading = true
            }
        }

        binding.tabLayout.addOnTabSelectedListener(OrderFilterTabListener(this))

        binding.tabLayout.selectTab(
            binding.tabLayout.getTabAt(
                binding.state?.pageNumber ?: 0
            ), true
        )

        binding.sortGroup.children.forEach { child ->
            if (child is RadioButtonTextView) {
                child.setDebouncedClickListener(300L) {
                    // The tag is matched against each OrderSort's tagId string. A tag that matches
                    // nothing sets sort to null.
                    binding.state?.pendingFilter = binding.state?.pendingFilter?.copy(
                        sort = Constants.OrderSort.values().firstOrNull { getString(it.tagId) == child.tag }
                    )
                    checkRadioByTag(child.tag as? String)
                    updateApplyEnabled()
                    updateResetEnabled()
                }
            }
        }

        binding.statusText.setDebouncedClickListener(300L) {
            findNavController().navigateSafely(
                action = OrderFilterMenuFragmentDirections.actionOrderFilterMenuFragmentToOrderStatusSelectionBottomSheetDialogFragment(
                    state = binding.state?.pendingFilter?.status
                )
            )
        }

        binding.priceText.setDebouncedClickListener(300L) {
            findNavController().navigateSafely(
                action = OrderFilterMenuFragmentDirections.actionOrderFilterMenuFragmentToOrderPriceFilterFragment(
                    minPrice = binding.state?.pendingFilter?.minPrice?.toFloat() ?: 0f,
                    maxPrice = binding.state?.pendingFilter?.maxPrice?.toFloat() ?: 0f,
                )
            )
        }

        binding.dateText.setDebouncedClickListener(300L) {
            findNavController().navigateSafely(
                action = OrderFilterMenuFragmentDirections.actionOrderFilterMenuFragmentToReportDateFilterFragment(
                    startDate = binding.state?.pendingFilter?.startDate?.tryToLong() ?: 0L,
                    endDate = binding.state?.pendingFilter?.endDate?.tryToLong() ?: 0L,
                    isYearlyReportSelected = false,
                    totalOrderCountIsBiggerThan1000 = menuState?.totalOrderCountBiggerThan1000 ?: false,
                    toolbarTitle = getString(R.string.order_creation_date)
                )
            )
        }

        // hasMorePages flags that the tab from the arguments was already selected. The flag makes
        // it apply once, so a later setupUi keeps the tab the user picked.
        if (menuState?.menuTabType != null && binding.state?.hasMorePages == false) {
            selectTab(menuState.menuTabType.id)
            binding.state?.hasMorePages = true
        }

        if (binding.state?.pendingFilter != null) {
            updateFilterTexts()
        }

        // The date result only signals the mode. The dates themselves come from the shared view
        // model's temp fields, not from the result.
        getNavigationResultLiveData("order_filter_updated")
            ?.observe(viewLifecycleOwner) {
                val result =
                    it as? DiscountSharedViewModel.UpdateSuccess<*> ?: return@observe

                // Daily and Monthly commit the same dates. Any other mode leaves pendingFilter
                // unchanged, but the texts and buttons still refresh.
                when (result.data) {
                    DateFilterMode.Daily -> {
                        binding.state?.run {
                            commitChange(
                                oldFilter = pendingFilter.copy(),
                                newFilter = pendingFilter.copy(
                                    startDate = viewModel.tempStartDate?.toLocalDate(),
                                    endDate = viewModel.tempEndDate?.toLocalDate(),
                                )
                            )
                        }
                    }

                    DateFilterMode.Monthly -> {
                        binding.state?.run {
                            commitChange(
                                oldFilter = pendingFilter.copy(),
                                newFilter = pendingFilter.copy(
                                    startDate = viewModel.tempStartDate?.toLocalDate(),
                                    endDate = viewModel.tempEndDate?.toLocalDate(),
                                )
                            )
                        }
                    }
                }

                updateFilterTexts()
                updateApplyEnabled()
                updateResetEnabled()
            }

        binding.resetButton.setDebouncedClickListener(500L) {
            // Ignored while loading, so a reset cannot interleave with an apply in progress.
            if (binding.state?.isLoading == true) return@setDebouncedClickListener
            // In locked mode the default status is OPEN rather than none. In both modes the
            // default dates and the range limit carry over from the current filter.
            if (binding.state?.isRefreshing == true) {
                val oldFilter = binding.state?.pendingFilter ?: return@setDebouncedClickListener
                val newFilter =
                    OrderFilterAction(status = Constants.OrderStatus.OPEN).copy(
                        startDate = oldFilter.defaultStartDate,
                        endDate = oldFilter.defaultEndDate,
                        isDateRangeLimited = oldFilter.isDateRangeLimited,
                        defaultStartDate = oldFilter.defaultStartDate,
                        defaultEndDate = oldFilter.defaultEndDate
                    )

                binding.state?.commitChange(
                    oldFilter = oldFilter,
                    newFilter = newFilter
                )


                // Clears the sort selection to match the reset filter, which has no sort.
                checkRadioByTag(null)

                updateFilterTexts()
                updateApplyEnabled()
                return@setDebouncedClickListener
            }

            val oldFilter = binding.state?.pendingFilter ?: return@setDebouncedClickListener
            val newFilter = OrderFilterAction().copy(
                startDate = oldFilter.defaultStartDate,
                endDate = oldFilter.defaultEndDate,
                isDateRangeLimited = oldFilter.isDateRangeLimited,
                defaultStartDate = oldFilter.defaultStartDate,
                defaultEndDate = oldFilter.defaultEndDate
            )
            binding.state?.commitChange(
                oldFilter = oldFilter,
                newFilter = newFilter
            )
            checkRadioByTag(null)

            updateFilterTexts()
            updateApplyEnabled()
        }

        binding.applyButton.setDebouncedClickListener(500L) {
            if (binding.state?.isLoading == true) return@setDebouncedClickListener
            if (binding.state?.isRefreshing == true) {
                val newFilter = binding.state?.pendingFilter ?: return@setDebouncedClickListener

                binding.state?.run {
                    isLoading = true
                    // The result is posted before navigating, so listeners get the new filter
                    // before this screen leaves.
                    setFragmentResult(
                        requestKey = "order_filter_menu_callback",
                        result = combineResult(FilterManager.Update(newFilter))
                    )

                    // After a 200 ms delay the order list is reopened with the new filter, popping
                    // the current destination inclusively with saved state. If there is no current
                    // destination, the coroutine returns before isLoading is cleared.
                    lifecycleScope.launch {
                        delay(200)

                        val filterByStatus = Constants.OrderFilterByStatus(
                            open = newFilter.status == Constants.OrderStatus.OPEN,
                            closed = newFilter.status == Constants.OrderStatus.CLOSED,
                            returned = newFilter.status == Constants.OrderStatus.RETURNED,
                            late = newFilter.status == Constants.OrderStatus.OPEN,
                        )

                        val newOrderFilterByStatus = Constants.disabledLatePackage(
                            state = filterByStatus,
                            startDate = newFilter.startDate,
                            endDate = newFilter.endDate
                        )

                        findNavController().navigateSafely(
                            action = OrderFilterFragmentDirections.actionOrderFilterFragmentSelf(
                                action = newFilter,
                                filterByStatus = newOrderFilterByStatus
                            ),
                            navOptions = NavOptions.Builder().setPopUpTo(
                                destinationId = findNavController().currentDestination?.id ?: return@launch,
                                inclusive = true,
                                saveState = true
                            ).build()
                        )

                        isLoading = false
                    }
                }

                return@setDebouncedClickListener
            }

            val newFilter = binding.state?.pendingFilter ?: return@setDebouncedClickListener

            binding.state?.run {
                isLoading = true

                setFragmentResult(
                    requestKey = "order_filter_menu_callback",
                    result = combineResult(FilterManager.Update(newFilter))
                )

                // Outside locked mode, posting the result and going back is the whole apply.
                findNavController().navigateUp()

                isLoading = false
            }
        }
    }

    /**
     * Only the radio whose tag equals the argument is checked. A null tag unchecks every radio
     * that has a non-null tag.
     */
    fun checkRadioByTag(tag: String?) {
        binding.sortGroup.children.forEach { child ->
            if (child is RadioButtonTextView) {
                val selected = child.tag == tag
                child.setChecked(selected)
            }
        }
    }

    fun selectTab(position: Int) {
        binding.tabLayout.getTabAt(position)?.select()
        // Tab 0 shows sorting and tab 1 shows price and date. Any other index hides both groups.
        binding.sortGroup.isVisible = position == 0
        binding.priceAndDateGroup.isVisible = position == 1
    }

    /**
     * Apply is enabled only when the pending filter differs from the applied one. In locked mode
     * the applied filter is compared with its status forced to OPEN.
     */
    fun updateApplyEnabled() {
        val data = binding.state
        val enabled = when {
            data == null -> false

            data.isRefreshing -> data.pendingFilter != data.appliedFilter.copy(
                status = Constants.OrderStatus.OPEN,
            )

            else -> data.pendingFilter != data.appliedFilter
        }
        binding.applyButton.isEnabled = enabled
    }

    /**
     * Reset is enabled when the pending filter differs from the same default the reset button
     * builds. That default keeps the filter's own default dates and range limit.
     */
    fun updateResetEnabled() {
        val data = binding.state
        val isDefault = when {
            data == null -> false

            data.isRefreshing -> data.pendingFilter != OrderFilterAction(
                status = Constants.OrderStatus.OPEN,
            ).copy(
                startDate = data.pendingFilter.defaultStartDate,
                endDate = data.pendingFilter.defaultEndDate,
                isDateRangeLimited = data.pendingFilter.isDateRangeLimited,
                defaultStartDate = data.pendingFilter.defaultStartDate,
                defaultEndDate = data.pendingFilter.defaultEndDate,
            )

            else -> data.pendingFilter != OrderFilterAction().copy(
                startDate = data.pendingFilter.defaultStartDate,
                endDate = data.pendingFilter.defaultEndDate,
                isDateRangeLimited = data.pendingFilter.isDateRangeLimited,
                defaultStartDate = data.pendingFilter.defaultStartDate,
                defaultEndDate = data.pendingFilter.defaultEndDate,
            )
        }
        binding.resetButton.isEnabled = isDefault
    }

    fun updateFilterTexts() {
        val data = binding.state ?: return
        val filter = data.pendingFilter ?: return
        // The radios mirror filter.sort, and a null sort clears them.
        filter.sort?.let {
            checkRadioByTag(tag = getString(it.tagId))
        } ?: run {
            checkRadioByTag(tag = null)
        }
        // An unlisted status leaves the status text null.
        val status = when (filter.status) {
            Constants.OrderStatus.OPEN -> R.string.filter_open_orders
            Constants.OrderStatus.CLOSED -> R.string.filter_closed_orders
            Constants.OrderStatus.RETURNED -> R.string.filter_returned_orders
            Constants.OrderStatus.LATE -> R.string.filter_late_orders
            else -> null
        }?.let { getString(it) }
        binding.statusText.setText(status)

        // Whole amounts are shown without the trailing ",00"
        val minPrice = filter.minPrice?.let { price ->
            val priceInInt = price.toInt()
            val mod = abs(priceInInt) % 1.0
            val minPriceString =
                if (mod >= 0.0005) NumberFormat.getInstance(Locale.forLanguageTag("tr")).apply {
                    maximumFractionDigits = 2
                    minimumFractionDigits = 2
                }.format(priceInInt)
                else NumberFormat.getInstance(Locale.forLanguageTag("tr")).apply {
                    maximumFractionDigits = 2
                    minimumFractionDigits = 2
                }.format(priceInInt).dropLast(3)
            "$minPriceString TL"
        } ?: "..."
        val maxPrice = filter.maxPrice?.let { price ->
            val priceInInt = price.toInt()
            val mod = abs(priceInInt) % 1.0
            val maxPriceString =
                if (mod >= 0.0005) NumberFormat.getInstance(Locale.forLanguageTag("tr")).apply {
                    maximumFractionDigits = 2
                    minimumFractionDigits = 2
                }.format(priceInInt)
                else NumberFormat.getInstance(Locale.forLanguageTag("tr")).apply {
                    maximumFractionDigits = 2
                    minimumFractionDigits = 2
                }.format(priceInInt).dropLast(3)
            "$maxPriceString TL"
        } ?: "..."
        // The text is cleared only when both bounds are missing.
        binding.priceText.setText(
            if (filter.minPrice == null && filter.maxPrice == null) null
            else "$minPrice - $maxPrice"
        )

        val startDate = filter.startDate?.formatWithPattern("d MMMM yyyy") ?: "..."
        // Same rule as price: "..." for a missing end, and null only when both dates are missing.
        val endDate = filter.endDate?.formatWithPattern("d MMMM yyyy") ?: "..."
        binding.dateText.setText(
            if (filter.startDate == null && filter.endDate == null) null
            else "$startDate - $endDate"
        )

        // The buttons are recomputed here, so any refresh of the texts also refreshes their
        // enabled state.
        updateResetEnabled()
        updateApplyEnabled()
    }
}
