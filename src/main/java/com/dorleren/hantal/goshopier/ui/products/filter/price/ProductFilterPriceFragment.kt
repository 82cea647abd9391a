/*
 * Lets the user edit a price range, and a currency where allowed, for the product filter, then
 * hands the edited filter back on apply. The view model holds two filters: sortAction, which every
 * field edit writes into, and filterAction, the values the screen opened with; updateButtonState
 * compares them to enable the apply button. Fields are filled before their text listeners are
 * attached, and clampPriceRange runs on focus loss and on apply, so a minimum above the maximum is
 * pulled down before saving.
 */
package com.dorleren.hantal.goshopier.ui.products.filter.price

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.Currency
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentUtils
import unnamed.ProductFilterPriceBinding
import unnamed.ProductFilterPriceFragmentArgs
import unnamed.ProductFilterViewModel3
import unnamed.attachThousandsWatcher
import unnamed.click
import unnamed.formatWithDots
import unnamed.setDoneAction

@AndroidEntryPoint(BaseFragment::class)
class ProductFilterPriceFragment : Hilt_ProductFilterPriceFragment<ProductFilterViewModel3, ProductFilterPriceBinding>(
    R.layout.fragment_product_filter_price,
    ProductFilterViewModel3::class.java
) {
    private val navArgs by navArgs<ProductFilterPriceFragmentArgs>()

    override fun setupUi() {
        with(binding) {
            // Both filters take the passed action only when it is non-null; with a null action the
            // view model keeps the filters it already held.
            navArgs.state.action?.let { viewModel.sortAction = it.copy() }
            navArgs.state.action?.let { viewModel.filterAction = it.copy() }
            val eligibleForListing = navArgs.state.isEligibleForListing
            // These setText calls run before the text listeners below exist, so filling the fields
            // does not write back into sortAction or touch the button.
            viewModel.sortAction.let { action ->
                action.minPrice?.let { minInput.setText(formatWithDots(it)) }
                action.maxPrice?.let { maxInput.setText(formatWithDots(it)) }
                // The currency's label shows beside both prices; with no currency the field is
                // empty and the labels show the first currency.
                val label = action.currency?.let { Currency.textOf(it) }
                currencyInput.text = label
                viewModel.searchQuery.value = label ?: Currency.entries.first().text
            }
            // Only true shows the currency field; false and null both hide it.
            currencyInput.isVisible = eligibleForListing == true
            currencyInput.click(500L) { showCurrencies() }
            backIcon.click(500L) { findNavController().navigateUp() }
            minInput.setDoneAction()
            minInput.attachThousandsWatcher()
            // Dots are stripped before parsing, so "1.250" stores 1250; empty text or a number too
            // large for Int stores null.
            minInput.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                viewModel.sortAction.minPrice = text?.toString()?.replace(".", "")?.toIntOrNull()
                updateButtonState()
            })
            maxInput.setDoneAction()
            maxInput.attachThousandsWatcher()
            // Clamping runs when a field loses focus.
            minInput.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) clampPriceRange() }
            maxInput.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) clampPriceRange() }
            maxInput.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                viewModel.sortAction.maxPrice = text?.toString()?.replace(".", "")?.toIntOrNull()
                updateButtonState()
            })
            // clampPriceRange goes first because its setText fires the min listener at once,
            // writing the clamped value into sortAction before the copy is saved under
            // "product_filter_updated".
            applyButton.click(500L) {
                clampPriceRange()
                FragmentUtils.setSavedState(this@ProductFilterPriceFragment, viewModel.sortAction.copy(), "product_filter_updated")
                findNavController().navigateUp()
            }
            // Needed here because the prefilled values never passed through the text listeners.
            updateButtonState()
        }
    }

    /** The currencies as a list sheet; the picked one is set on the filter and shown. */
    private fun showCurrencies() {
        // Each item pairs a currency id with its text; on selection the id goes on the filter and
        // the text is shown and put in searchQuery.
        val items = Currency.entries.map { it.id to it.text }.toMutableList()
        ListBottomSheet().apply {
            arguments = bundleOf("ARG_STATE" to ListBottomSheetState(list = items, cancelButtonText = this@ProductFilterPriceFragment.getString(R.string.action_give_up)))
            onDismissCallback = { event ->
                if (event is ListEvent.ItemSelected) {
                    viewModel.sortAction.currency = event.selection.first
                    this@ProductFilterPriceFragment.binding.currencyInput.text = event.selection.second
                    viewModel.searchQuery.value = event.selection.second
                    updateButtonState()
                }
            }
        }.show(childFragmentManager, "ListBottomSheet")
    }

    /**
     * With an opening min of 100, typing 150 enables the button and typing 100 again disables it,
     * as long as max and currency still match.
     */
    fun updateButtonState() {
        val edited = viewModel.sortAction
        val opened = viewModel.filterAction
        binding.applyButton.isEnabled = edited.minPrice != opened.minPrice || edited.maxPrice != opened.maxPrice || edited.currency != opened.currency
    }

    // Keeps the minimum price from exceeding the maximum price: with min 500 and max 200, min
    // becomes 200. With either field empty nothing changes.
    fun clampPriceRange() {
        val min = viewModel.sortAction.minPrice ?: return
        val max = viewModel.sortAction.maxPrice ?: return
        // This setText fires the min listener, which stores max as the new minimum and refreshes
        // the button.
        if (min > max) binding.minInput.setText(formatWithDots(max))
    }
}
