/*
 * Drives an order filter sheet that reads an OrderFilterMenuState from its "state" argument and
 * keeps two filters in its OrderFilterState: the applied one it was opened with and a pending one
 * the user edits. The sort radios, the reset button and the fragment result listener each replace
 * the pending filter and then refresh the labels and the Apply and Reset buttons, which are
 * enabled by comparing the pending filter with the applied filter and with the reset target.
 * Locked mode (disableOrderStatus) sets isRefreshing, which pins status to OPEN in seeding, reset
 * and both comparisons.
 */
package com.dorleren.hantal.goshopier.ui.orders.filter

import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.OrderFilterAction
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.orders.filter.date.OrderFilterDateState
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs
import unnamed.FragmentOrderFilterMenuBinding
import unnamed.MiscUtils
import unnamed.OrderFilterMenuAction
import unnamed.OrderFilterMenuCallback
import unnamed.OrderFilterState
import unnamed.OrderFilterTabListener
import unnamed.DiscountSharedViewModel
import unnamed.click

@AndroidEntryPoint(BaseFragment::class)
class OrderFilterMenuFragment : Hilt_OrderFilterMenuFragment<OrderFilterState, FragmentOrderFilterMenuBinding>(
    R.layout.fragment_order_filter_menu, OrderFilterState::class.java
) {

    /**
     * This view model is activity-scoped, so every destination in the activity shares one
     * instance: the applied filter goes to the list through its action.
     */
    val sharedViewModel: DiscountSharedViewModel by activityViewModels()

    /** The menu's own state (the binding holds it as its state variable). */
    val state: OrderFilterState? get() = binding.state as? OrderFilterState

    override fun setupUi() {
        // A missing or mistyped argument gives null, which hides the bottom navigation and skips
        // locking, seeding and the argument tab.
        val menuState =
            requireArguments().get("state") as? OrderFilterMenuState

        // The host must be MainActivity; the cast throws otherwise.
        if (menuState?.showBottomNavigation == true) {
            (activity as MainActivity).showBottomNavigation()
        } else {
            (activity as MainActivity).hideBottomNavigation()
        }

        // isRefreshing serves as the lock marker here; every later branch on it means "status
        // fixed to OPEN".
        if (menuState?.disableOrderStatus == true) {
            state?.isRefreshing = true
            binding.statusText.isEnabled = false
        }

        // The filters are seeded from the arguments only once, so a repeated setupUi (back from a
        // status, price or date screen) keeps the pending edits.
        if (state?.pendingFilter == null && menuState?.action != null) {
            state?.run {
                // Whatever status the arguments carry, locked mode seeds both copies with OPEN, so
                // they start equal and Apply starts disabled.
                appliedFilter = if (isRefreshing) menuState.action.copy(status = Constants.OrderStatus.OPEN) else {
                    menuState.action.copy()
                }
                pendingFilter = if (isRefreshing) menuState.action.copy(status = Constants.OrderStatus.OPEN) else {
                    menuState.action.copy()
                }
            }
        }

        binding.tabLayout.addOnTabSelectedListener(OrderFilterTabListener(this))

        // Restores the page kept in state, or the first page on first open.
        binding.tabLayout.selectTab(
            binding.tabLayout.getTabAt(
                state?.pageNumber ?: 0
            ), true
        )

        binding.sortGroup.children.forEach { child ->
            if (child is RadioButtonTextView) {
                child.click(300L) {
                    // The sort is found by matching each OrderSort's tag string with the view's
                    // tag; a tag matching none sets sort to null.
                    state?.pendingFilter = state?.pendingFilter?.copy(
                        sort = Constants.OrderSort.values().firstOrNull { getString(it.tagId) == child.tag }
                    )
                    checkRadioByTag(child.tag as? String)
                    updateApplyEnabled()
                    updateResetEnabled()
                }
            }
        }

        binding.statusText.click(300L) { OrderFilterMenuCallback(this, 1).invoke() }

        binding.priceText.click(300L) { OrderFilterMenuAction(this, 1).invoke() }

        binding.dateText.click(300L) {
            // As the status and price rows: only from the menu itself, with the pending filter.
            if (findNavController().currentDestination?.id == R.id.orderFilterMenuFragment) {
                findNavController().navigate(
                    R.id.action_orderFilterMenuFragment_to_orderFilterDateFragment,
                    bundleOf("state" to OrderFilterDateState(state?.pendingFilter))
                )
            }
        }

        // hasMorePages is a one-shot guard: the argument tab is applied on the first setup only,
        // and later setups keep the page restored above.
        if (menuState?.menuTabType != null && state?.hasMorePages == false) {
            selectTab(menuState.menuTabType.id)
            state?.hasMorePages = true
        }

        // With no action in the arguments the pending filter stays null and the labels keep their
        // layout text.
        if (state?.pendingFilter != null) {
            updateFilterTexts()
        }

        // The status, price and date screens hand the edited filter back as a fragment result.
        parentFragmentManager.setFragmentResultListener(Constants.OrderFilterBundle.ACTION_REQUEST_KEY.key, viewLifecycleOwner) { key, bundle ->
            val edited = bundle.getParcelable<OrderFilterAction>(key) ?: return@setFragmentResultListener
            // Only the pending filter is replaced; the applied filter stays as seeded, so Apply
            // enables once they differ.
            state?.pendingFilter = edited

            updateFilterTexts()
            updateApplyEnabled()
            updateResetEnabled()
        }

        binding.resetButton.click(500L) {
            // Taps are ignored while isLoading is set by the apply handler.
            if (state?.isLoading == true) return@click
            if (state?.isRefreshing == true) {
                val oldFilter = state?.pendingFilter ?: return@click
                // Locked reset: status stays OPEN, the dates go back to the pending filter's
                // default range, and every other field takes OrderFilterAction's default.
                val newFilter =
                    OrderFilterAction(status = Constants.OrderStatus.OPEN).copy(
                        startDate = oldFilter.defaultStartDate,
                        endDate = oldFilter.defaultEndDate,
                        defaultStartDate = oldFilter.defaultStartDate,
                        defaultEndDate = oldFilter.defaultEndDate
                    )

                state?.pendingFilter = newFilter


                checkRadioByTag(null)

                updateFilterTexts()
                updateApplyEnabled()
                return@click
            }

            val oldFilter = state?.pendingFilter ?: return@click
            // Unlocked reset also clears the status; only the default date range survives, copied
            // into both the active and the default dates.
            val newFilter = OrderFilterAction().copy(
                startDate = oldFilter.defaultStartDate,
                endDate = oldFilter.defaultEndDate,
                defaultStartDate = oldFilter.defaultStartDate,
                defaultEndDate = oldFilter.defaultEndDate
            )
            state?.pendingFilter = newFilter
            checkRadioByTag(null)

            updateFilterTexts()
            updateApplyEnabled()
        }

        binding.applyButton.click(500L) {
            if (state?.isLoading == true) return@click
            // In locked mode too the pending filter (its status kept OPEN) is what the list gets:
            // the sheet closes and the list reads the filter from the shared view model.
            state?.pendingFilter ?: return@click
            // isLoading is raised around the call so the reset and apply guards see it while the
            // call runs.
            state?.isLoading = true
            OrderFilterMenuAction(this, 0).invoke()
            state?.isLoading = false
        }
    }

    /**
     * A null tag checks only radios that have no tag and clears every tagged one; any other tag
     * checks just its matching radio.
     */
    fun checkRadioByTag(tag: String?) {
        binding.sortGroup.children.forEach { child ->
            if (child is RadioButtonTextView) {
                val selected = child.tag == tag
                child.checked = selected
            }
        }
    }

    fun selectTab(position: Int) {
        binding.tabLayout.getTabAt(position)?.select()
        // Page 0 shows the sort radios and page 1 the price and date rows; any other position
        // hides both groups.
        binding.sortGroup.isVisible = position == 0
        binding.priceAndDateGroup.isVisible = position == 1
    }

    fun updateApplyEnabled() {
        val data = state
        val enabled = when {
            data == null -> false

            // Applied is compared with its status forced to OPEN, matching the seeding and the
            // locked reset.
            data.isRefreshing -> data.pendingFilter != data.appliedFilter?.copy(
                status = Constants.OrderStatus.OPEN,
            )

            else -> data.pendingFilter != data.appliedFilter
        }
        binding.applyButton.isEnabled = enabled
    }

    /**
     * The target is built exactly as the reset handler builds it, from the pending filter's own
     * default dates, so Reset is enabled only when pressing it would change the pending filter.
     */
    fun updateResetEnabled() {
        val data = state
        val isDefault = when {
            data == null -> false

            data.isRefreshing -> data.pendingFilter != OrderFilterAction(
                status = Constants.OrderStatus.OPEN,
            ).copy(
                startDate = data.pendingFilter?.defaultStartDate,
                endDate = data.pendingFilter?.defaultEndDate,
                defaultStartDate = data.pendingFilter?.defaultStartDate,
                defaultEndDate = data.pendingFilter?.defaultEndDate,
            )

            else -> data.pendingFilter != OrderFilterAction().copy(
                startDate = data.pendingFilter?.defaultStartDate,
                endDate = data.pendingFilter?.defaultEndDate,
                defaultStartDate = data.pendingFilter?.defaultStartDate,
                defaultEndDate = data.pendingFilter?.defaultEndDate,
            )
        }
        binding.resetButton.isEnabled = isDefault
    }

    fun updateFilterTexts() {
        // Does nothing without state or a pending filter; otherwise it rebuilds the radios and all
        // three labels, then both buttons.
        val data = state ?: return
        val filter = data.pendingFilter ?: return
        filter.sort?.let {
            checkRadioByTag(tag = getString(it.tagId))
        } ?: run {
            checkRadioByTag(tag = null)
        }
        // Any status other than these four clears the status text.
        val status = when (filter.status) {
            Constants.OrderStatus.OPEN -> R.string.filter_open_orders
            Constants.OrderStatus.CLOSED -> R.string.filter_closed_orders
            Constants.OrderStatus.RETURNED -> R.string.filter_returned_orders
            Constants.OrderStatus.LATE -> R.string.filter_late_orders
            else -> null
        }?.let { getString(it) }
        binding.statusText.text = status

        // Whole amounts are shown without the trailing ",00"
        val minPrice = filter.minPrice?.let { price ->
            val mod = abs(price) % 1.0
            // With the Turkish locale 1234.5 has fraction .5, giving "1.234,50 TL"; 1500.0 (or
            // 1500.0004, fraction below 0.0005) formats as "1.500,00", and dropping three
            // characters leaves "1.500 TL".
            val minPriceString =
                if (mod >= 0.0005) NumberFormat.getInstance(Locale.forLanguageTag("tr")).apply {
                    maximumFractionDigits = 2
                    minimumFractionDigits = 2
                }.format(price)
                else NumberFormat.getInstance(Locale.forLanguageTag("tr")).apply {
                    maximumFractionDigits = 2
                    minimumFractionDigits = 2
                }.format(price).dropLast(3)
            "$minPriceString TL"
        } ?: "..."
        val maxPrice = filter.maxPrice?.let { price ->
            val mod = abs(price) % 1.0
            val maxPriceString =
                if (mod >= 0.0005) NumberFormat.getInstance(Locale.forLanguageTag("tr")).apply {
                    maximumFractionDigits = 2
                    minimumFractionDigits = 2
                }.format(price)
                else NumberFormat.getInstance(Locale.forLanguageTag("tr")).apply {
                    maximumFractionDigits = 2
                    minimumFractionDigits = 2
                }.format(price).dropLast(3)
            "$maxPriceString TL"
        } ?: "..."
        // Both bounds null clears the text; one missing bound shows as "...", e.g. min null and
        // max 200.0 gives "... - 200 TL".
        binding.priceText.text =
            if (filter.minPrice == null && filter.maxPrice == null) null
            else "$minPrice - $maxPrice"

        val startDate = filter.startDate?.let { MiscUtils.formatWithPattern(it, "d MMMM yyyy") } ?: "..."
        val endDate = filter.endDate?.let { MiscUtils.formatWithPattern(it, "d MMMM yyyy") } ?: "..."
        // Same rule as the price: no dates clears the text, and a missing end gives "<start> -
        // ...".
        binding.dateText.text =
            if (filter.startDate == null && filter.endDate == null) null
            else "$startDate - $endDate"

        updateResetEnabled()
        updateApplyEnabled()
    }
}
