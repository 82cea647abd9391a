/*
 * Lets the user edit a product filter and shows a one-line summary of each filter field. `setupUi`
 * reads a `ProductFilterMenuState` from the arguments and seeds the fragment's state with an
 * applied and a pending copy of its action. It then wires the tabs, sort radios and field rows.
 * The sort radios change the pending filter directly. Results published under
 * "product_filter_updated" replace the pending filter. After each change, `bindFilterSummary`
 * redraws the hints and the enabled state of the reset and apply buttons.
 */
package com.dorleren.hantal.goshopier.ui.products.filter

import android.view.View
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.ProductSort
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DiscountSharedViewModel
import unnamed.FilterBindingBase
import unnamed.FragmentUtils
import unnamed.ProductFilterActionInvoker
import unnamed.ProductFilterMenuAction
import unnamed.ProductFilterMenuNavigator
import unnamed.ProductFilterState
import unnamed.ProductFilterTabListener
import unnamed.click
import unnamed.formatWithPattern

@AndroidEntryPoint(BaseFragment::class)
class ProductFilterMenuFragment :
    Hilt_ProductFilterMenuFragment<ProductFilterState, FilterBindingBase>(
        R.layout.fragment_product_filter_menu, ProductFilterState::class.java
    ) {

    /** Activity-scoped: the applied filter goes to the list through its action. */
    val sharedViewModel: DiscountSharedViewModel by activityViewModels()
    /**
     * Set in `setupUi` from the "state" argument; stays null when that argument is missing or of
     * another type.
     */
    var menuState: ProductFilterMenuState? = null

    /** The menu's own state (also the binding's view model). */
    val state: ProductFilterState get() = viewModel

    override fun setupUi() {
        menuState = requireArguments().get("state") as? ProductFilterMenuState
        // `hasMore` makes the seeding run once for this state object, so later `setupUi` calls
        // keep the user's pending edits instead of reloading the argument.
        if (!state.hasMore) {
            menuState?.action?.let { action ->
                state.appliedFilter = action.copy()
                // Separate copies, so setting `sort` on the pending filter leaves the applied one
                // unchanged.
                state.pendingFilter = action.copy()
            }
            // Without an incoming action, `appliedFilter` stays null and pending starts empty;
            // `updateApplyButton` treats a null applied filter as empty.
            if (state.pendingFilter == null) state.pendingFilter = ProductFilterAction()
            state.hasMore = true
        }

        binding.apply {
            tabLayout.addOnTabSelectedListener(ProductFilterTabListener(this@ProductFilterMenuFragment))
            tabLayout.getTabAt(viewModel.position)?.select()
            // Called directly as well, so the panel visibility matches `position` even when
            // `select()` raises no selection event, as when that tab is already selected.
            selectTab(viewModel.position)
            sortRoot.children.forEach { child ->
                if (child !is RadioButtonTextView) return@forEach
                child.click(300L) {
                    // Tapping the checked sort clears it; another one replaces it.
                    val sort = ProductSort.entries.firstOrNull { getString(it.tagId) == child.tag }
                    // Example: with sort A pending, tapping A sets null and tapping B sets B.
                    viewModel.pendingFilter?.sort = if (viewModel.pendingFilter?.sort == sort) null else sort
                    bindFilterSummary()
                }
            }
            priceHint.click(300L) { ProductFilterActionInvoker(this@ProductFilterMenuFragment, 1).invoke() }
            filterStock.click(300L) { ProductFilterMenuAction(this@ProductFilterMenuFragment, 1).invoke() }
            categoryHint.click(300L) { ProductFilterMenuNavigator(this@ProductFilterMenuFragment, 1).invoke() }
            dateHint.click(300L) { ProductFilterActionInvoker(this@ProductFilterMenuFragment, 2).invoke() }
            cargoHint.click(300L) { ProductFilterMenuAction(this@ProductFilterMenuFragment, 2).invoke() }
            variationHint.click(300L) { ProductFilterMenuNavigator(this@ProductFilterMenuFragment, 2).invoke() }
            otherHint.click(300L) { ProductFilterMenuNavigator(this@ProductFilterMenuFragment, 0).invoke() }

            menuState?.menuTabType?.let { tabType ->
                if (!viewModel.isFiltered) {
                    tabLayout.getTabAt(tabType.id)?.select()
                    viewModel.isFiltered = true
                }
            }

            bindFilterSummary()

            // May be null, and then no results are observed.
            val results = FragmentUtils.getMutableStateFlow<ProductFilterAction>(this@ProductFilterMenuFragment, "product_filter_updated")
            results?.observe(viewLifecycleOwner) { action ->
                if (action == null) return@observe
                viewModel.pendingFilter = action.copy()
                // Consumed once, so a rebuilt menu does not take it over later edits again.
                results.value = null
                bindFilterSummary()
            }
            resetButton.click(500L) { ProductFilterActionInvoker(this@ProductFilterMenuFragment, 0).invoke() }
            applyButton.click(500L) { ProductFilterMenuAction(this@ProductFilterMenuFragment, 0).invoke() }
        }
    }

    /**
     * Positions other than 0 and 1 hide both panels.
     */
    fun selectTab(position: Int) {
        // Tab 0 shows the sort radios and tab 1 the filters.
        binding.sortRoot.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.filterRoot.visibility = if (position == 1) View.VISIBLE else View.GONE
    }

    fun setRadioCheckedByTag(tag: String?) {
        binding.sortRoot.children.forEach { child ->
            // Exactly the button whose tag equals the given tag is checked, so a null tag
            // unchecks every tagged button.
            if (child is RadioButtonTextView) child.checked = child.tag == tag
        }
    }

    fun updateApplyButton() {
        // Apply stays disabled while the pending filter equals the applied one.
        binding.applyButton.isEnabled = state.pendingFilter != (state.appliedFilter ?: ProductFilterAction())
    }

    fun updateResetButton() {
        // Reset is enabled only when the pending filter differs from a default
        // `ProductFilterAction`.
        binding.resetButton.isEnabled = state.pendingFilter != ProductFilterAction()
    }

    fun bindFilterSummary() {
        // With no pending filter nothing is redrawn, including the buttons.
        val filter = state.pendingFilter ?: return
        // A null sort gives a null tag, which unchecks every radio.
        setRadioCheckedByTag(filter.sort?.let { getString(it.tagId) })

        val currency = filter.getCurrency()
        binding.priceHint.text = filter.run {
            // A missing bound shows as "..."; with neither bound set the hint text is null.
            if (minPrice != null || maxPrice != null) {
                // Grouping follows the default locale, for example 1500 becomes "1,500".
                val min = minPrice?.let { "%,d $currency".format(it) } ?: "... $currency"
                val max = maxPrice?.let { "%,d $currency".format(it) } ?: "... $currency"
                "$min - $max"
            } else null
        }

        binding.filterStock.text = filter.run {
            val min = minStock?.toString() ?: "..."
            val max = maxStock?.toString() ?: "..."
            // Example: minStock 5 alone gives "5 - ...".
            if (minStock != null || maxStock != null) "$min - $max" else null
        }

        // Categories with a null name add an empty entry; an empty list gives "".
        binding.categoryHint.text = filter.categories.joinToString(", ") { it.name ?: "" }
        binding.dateHint.text = filter.run {
            val min = startDate?.formatWithPattern("d MMMM yyyy") ?: "..."
            val max = endDate?.formatWithPattern("d MMMM yyyy") ?: "..."
            // Both dates use the pattern "d MMMM yyyy", with "..." for a missing end.
            if (startDate != null || endDate != null) "$min - $max" else null
        }

        // No cargo type leaves the hint null.
        binding.cargoHint.text = filter.cargoType?.let { getString(it.longTextId) }
        binding.variationHint.text = filter.run {
            var string = ""
            if (variations.isNotEmpty()) string += "Varyasyon"
            if (variations.isNotEmpty() && option) string += " ve "
            if (option) string += "Opsiyon"
            // Example: variations present and `option` true gives "Varyasyon ve Opsiyon seçili";
            // neither gives "".
            if (variations.isNotEmpty() || option) string += " seçili"
            string
        }

        binding.otherHint.text = filter.other.joinToString(", ") { getString(it.stringId) }
        // Buttons are refreshed here, so every path that calls this method also updates their
        // enabled state.
        updateResetButton()
        updateApplyButton()
    }
}
